// Stand-in for the navigation SDK's route origin proto (its fields are not read here).
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

/** The route origin. */
public final class RouteOrigin extends ProtoMessage<RouteOrigin, RouteOrigin.Builder> {
  public static final RouteOrigin DEFAULT_INSTANCE = new RouteOrigin();

  static {
    registerDefaultInstance(RouteOrigin.class, DEFAULT_INSTANCE);
  }


  private RouteOrigin() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new RouteOrigin();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      // Any other method number gives null in this stub, unlike generated protobuf-lite messages,
      // which throw UnsupportedOperationException.
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<RouteOrigin, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
