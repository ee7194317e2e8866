// Stand-in for the navigation SDK's route metadata proto (its fields are not read here).
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

/** The route metadata. */
public final class RouteMetadata extends ProtoMessage<RouteMetadata, RouteMetadata.Builder> {
  public static final RouteMetadata DEFAULT_INSTANCE = new RouteMetadata();

  static {
    registerDefaultInstance(RouteMetadata.class, DEFAULT_INSTANCE);
  }


  private RouteMetadata() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new RouteMetadata();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      // Any other method number gives null in this stub, unlike generated protobuf-lite messages,
      // which throw UnsupportedOperationException.
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<RouteMetadata, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
