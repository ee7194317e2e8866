package com.google.android.libraries.navigation.internal.urlparams;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.navigation.internal.aau.at;
import com.google.android.libraries.navigation.internal.aau.bk_2;
import com.google.android.libraries.navigation.internal.aaw.dz;
import com.google.android.libraries.navigation.internal.aaw.ed_2;
import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.pointproto.WorldPointProtos;
import com.google.android.libraries.navigation.internal.travelmode.TravelMode;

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
    bk_2.a(at.a(","));
    dz.a(",", " ");
    ed_2.a(NS, 1, SN, -1);
    ed_2.a(EW, 1, WE, -1);
  }

  /**
   * Builds a WorldPointProto holding only the point's x and y and returns it as the string
   * produced by the encoder below.
   */
  public static String encodeWorldPoint(WorldPoint point) {
    ar.b_2 builder =
            (WorldPointProtos.WorldPointProto.Builder) WorldPointProtos.WorldPointProto.DEFAULT_INSTANCE.q();
    long x = point.x;
    if (!builder.b.B()) {
      builder.r();
    }
    WorldPointProtos.WorldPointProto proto = (WorldPointProtos.WorldPointProto) builder.b;
    // Each field write sets its bit in bitField0_ before storing the value, so x_ and y_ are both
    // marked as set even when zero.
    proto.bitField0_ |= 0x10;
    proto.x_ = x;
    long y = point.y;
    if (!builder.b.B()) {
      builder.r();
    }
    proto = (WorldPointProtos.WorldPointProto) builder.b;
    proto.bitField0_ |= 0x20;
    proto.y_ = y;
    com.google.android.libraries.navigation.internal.ags.b_2 message =
            (WorldPointProtos.WorldPointProto) (ar) builder.p();
    return com.google.android.libraries.navigation.internal.abj.b_2.b.a(message.o());
  }

  /**
   * Returns null for a null mode. The switch keys on declaration order in TravelMode, so
   * reordering its constants changes the codes. Ordinals 0, 4, 6 and any above 7 all map to "d".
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
      default:
        return "d";
    }
  }
}
