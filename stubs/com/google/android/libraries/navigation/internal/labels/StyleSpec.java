// Stand-in for the navigation SDK's label style message: its kind.
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.ags.MessageBuilder;
import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

public final class StyleSpec extends ProtoMessage<StyleSpec, StyleSpec.Builder> {
  public static final StyleSpec DEFAULT_INSTANCE = new StyleSpec();
  public int bitField;
  public int kind;

  static {
    registerDefaultInstance(StyleSpec.class, DEFAULT_INSTANCE);
  }

  private StyleSpec() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new StyleSpec();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  public enum Kind {
    PLAIN(0), OUTLINED(1), CALLOUT(2);

    public final int value;

    Kind(int value) {
      this.value = value;
    }
  }

  public static final class Builder extends MessageBuilder<StyleSpec, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
