// Stand-in for the navigation SDK's route point proto (its fields are not read here).
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

/** The route point. */
public final class RoutePoint extends ProtoMessage<RoutePoint, RoutePoint.Builder> {
  public static final RoutePoint DEFAULT_INSTANCE = new RoutePoint();

  static {
    registerDefaultInstance(RoutePoint.class, DEFAULT_INSTANCE);
  }


  private RoutePoint() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new RoutePoint();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<RoutePoint, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
