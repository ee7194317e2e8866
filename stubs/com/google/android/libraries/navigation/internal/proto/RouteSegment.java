// Stand-in for the navigation SDK's route segment proto (its fields are not read here).
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.ags.ar;

public final class RouteSegment extends ar<RouteSegment, RouteSegment.RouteSegmentBuilder> {
  public static final RouteSegment DEFAULT_INSTANCE = new RouteSegment();

  static {
    a(RouteSegment.class, DEFAULT_INSTANCE);
  }

  private RouteSegment() {}

  @Override
  public Object a(int method, Object arg) {
    switch (method) {
      case 4: return new RouteSegment();
      case 5: return new RouteSegmentBuilder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new a_2<>(DEFAULT_INSTANCE);
      // Any other method number gives null in this stub, unlike generated protobuf-lite messages,
      // which throw UnsupportedOperationException.
      default: return null;
    }
  }

  public static final class RouteSegmentBuilder extends ar.b_2<RouteSegment, RouteSegmentBuilder> {
    RouteSegmentBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
