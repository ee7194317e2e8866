// Stand-in for the navigation SDK's route label message: its text and colour.
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.ags.MessageBuilder;
import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

public final class LabelMessage extends ProtoMessage<LabelMessage, LabelMessage.Builder> {
  public static final LabelMessage DEFAULT_INSTANCE = new LabelMessage();
  public int bitField;
  public String text = "";
  public int colorValue;

  static {
    registerDefaultInstance(LabelMessage.class, DEFAULT_INSTANCE);
  }

  private LabelMessage() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new LabelMessage();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  public static final class Builder extends MessageBuilder<LabelMessage, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
