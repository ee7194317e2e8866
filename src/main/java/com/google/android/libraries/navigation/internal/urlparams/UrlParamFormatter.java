/*
 * Formats map values as URL parameter strings. encodeWorldPoint copies a point's x and y into a
 * point message and returns that message's bytes as URL-safe base64. mapTypeCode turns a travel
 * mode into a one-letter code. The two methods share no state, so they can be called in any order.
 */
package com.google.android.libraries.navigation.internal.urlparams;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.io.BaseEncoding;
import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.pointproto.WorldPointProtos;
import com.google.android.libraries.navigation.internal.travel.TravelMode;

/**
 * Formats values used as URL parameters.
 */
public class UrlParamFormatter {
  private static final String NS = "N";
  private static final String SN = "S";
  private static final String EW = "E";
  private static final String WE = "W";

  static {
    // The values built here are not kept.
    Splitter.on(CharMatcher.anyOf(","));
    ImmutableList.of(",", " ");
    ImmutableMap.of(NS, 1, SN, -1);
    ImmutableMap.of(EW, 1, WE, -1);
  }

  /**
   * The point must be non-null, because its x and y fields are read directly.
   */
  public static String encodeWorldPoint(WorldPoint point) {
    WorldPointProtos.WorldPointProto.Builder builder =
            WorldPointProtos.WorldPointProto.DEFAULT_INSTANCE.q();
    long x = point.x;
    if (!builder.b.B()) {
      builder.r();
    }
    WorldPointProtos.WorldPointProto proto = builder.b;
    // Along with each coordinate, a bit is set in the message's bit field to mark that coordinate
    // as present: 0x10 for x and 0x20 for y.
    proto.bitField0_ |= 0x10;
    proto.x_ = x;
    long y = point.y;
    if (!builder.b.B()) {
      builder.r();
    }
    proto = builder.b;
    proto.bitField0_ |= 0x20;
    proto.y_ = y;
    WorldPointProtos.WorldPointProto message = builder.p();
    // The URL-safe base64 alphabet uses '-' and '_' where standard base64 uses '+' and '/'. This
    // lets the result sit in a URL without escaping.
    return BaseEncoding.base64Url().encode(message.o());
  }

  /**
   * A null travel mode gives null. Otherwise the code is chosen by the mode's ordinal position, so
   * reordering TravelMode changes the result.
   */
  public static String mapTypeCode(TravelMode travelMode) {
    if (travelMode == null) {
      return null;
    }
    switch (travelMode.ordinal()) {
      case 1:
        return "b";
      case 2:
        return "w";
      case 3:
        return "r";
      case 5:
        return "l";
      case 7:
        return "x";
      // Every ordinal without its own case, such as 0, 4 or 6, falls back to "d".
      default:
        return "d";
    }
  }
}
