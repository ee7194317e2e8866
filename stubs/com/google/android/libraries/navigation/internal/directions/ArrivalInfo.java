// Stand-in for the navigation SDK's arrival info proto.
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

/** The arrival info. */
public final class ArrivalInfo extends ProtoMessage<ArrivalInfo, ArrivalInfo.Builder> {
  public static final ArrivalInfo DEFAULT_INSTANCE = new ArrivalInfo();

  static {
    registerDefaultInstance(ArrivalInfo.class, DEFAULT_INSTANCE);
  }

  public String text = "";

  private ArrivalInfo() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new ArrivalInfo();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<ArrivalInfo, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
