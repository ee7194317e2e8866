// Stand-in for the navigation SDK's default route options proto (no options set).
package com.google.android.libraries.navigation.internal.protobuf;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

public final class DefaultOptions extends ProtoMessage<DefaultOptions, DefaultOptions.Builder> {
  public static final DefaultOptions DEFAULT_INSTANCE = new DefaultOptions();

  static {
    registerDefaultInstance(DefaultOptions.class, DEFAULT_INSTANCE);
  }

  private DefaultOptions() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new DefaultOptions();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      // Any other method number gives null in this stub, unlike generated protobuf-lite messages,
      // which throw UnsupportedOperationException.
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<DefaultOptions, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
