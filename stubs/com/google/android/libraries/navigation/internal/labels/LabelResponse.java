// Stand-in for the navigation SDK's label response message: style, label set and the attached extension messages.
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.ags.MessageBuilder;
import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import com.google.android.libraries.navigation.internal.ags.bh_2;
import com.google.android.libraries.navigation.internal.ags.cu;

public final class LabelResponse extends ProtoMessage<LabelResponse, LabelResponse.Builder> {
  public static final LabelResponse DEFAULT_INSTANCE = new LabelResponse();
  public int bitField;
  public StyleSpec style;
  public LabelSet labels;
  @SuppressWarnings("unchecked")
  public bh_2<ProtoMessage<?, ?>> extensions = (bh_2<ProtoMessage<?, ?>>) (bh_2) cu.b;

  static {
    registerDefaultInstance(LabelResponse.class, DEFAULT_INSTANCE);
  }

  private LabelResponse() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new LabelResponse();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  public static final class Builder extends MessageBuilder<LabelResponse, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
