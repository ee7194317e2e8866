// Stand-in for the navigation SDK's route detail proto (its fields are not read here).
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

/** The route detail. */
public final class RouteDetail extends ProtoMessage<RouteDetail, RouteDetail.Builder> {
  public static final RouteDetail DEFAULT_INSTANCE = new RouteDetail();

  static {
    registerDefaultInstance(RouteDetail.class, DEFAULT_INSTANCE);
  }


  private RouteDetail() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new RouteDetail();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      // Any other method number gives null in this stub, unlike generated protobuf-lite messages,
      // which throw UnsupportedOperationException.
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<RouteDetail, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
