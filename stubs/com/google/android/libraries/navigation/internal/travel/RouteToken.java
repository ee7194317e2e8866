// Stand-in for the navigation SDK's route token proto.
package com.google.android.libraries.navigation.internal.travel;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

/** An opaque route token. */
public final class RouteToken extends ProtoMessage<RouteToken, RouteToken.Builder> {
  public static final RouteToken DEFAULT_INSTANCE = new RouteToken();

  static {
    registerDefaultInstance(RouteToken.class, DEFAULT_INSTANCE);
  }

  public String token = "";

  private RouteToken() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new RouteToken();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<RouteToken, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
