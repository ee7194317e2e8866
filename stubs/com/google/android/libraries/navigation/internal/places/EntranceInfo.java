// Stand-in for the navigation SDK's entrance info proto.
package com.google.android.libraries.navigation.internal.places;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

/** The entrance info. */
public final class EntranceInfo extends ProtoMessage<EntranceInfo, EntranceInfo.Builder> {
  public static final EntranceInfo DEFAULT_INSTANCE = new EntranceInfo();

  static {
    registerDefaultInstance(EntranceInfo.class, DEFAULT_INSTANCE);
  }

  public String name = "";

  private EntranceInfo() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new EntranceInfo();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      // Any other method number gives null in this stub, unlike generated protobuf-lite messages,
      // which throw UnsupportedOperationException.
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<EntranceInfo, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
