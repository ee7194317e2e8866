// Stand-in for the navigation SDK's extra route data proto (its fields are not read here).
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

/** The extra route data. */
public final class RouteExtra extends ProtoMessage<RouteExtra, RouteExtra.Builder> {
  public static final RouteExtra DEFAULT_INSTANCE = new RouteExtra();

  static {
    registerDefaultInstance(RouteExtra.class, DEFAULT_INSTANCE);
  }


  private RouteExtra() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new RouteExtra();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<RouteExtra, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
