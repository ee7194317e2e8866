/*
 * Turns a polyline proto of running E7 latitude and longitude deltas into a flat array of world x,
 * y pairs, one pair per point.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import com.google.android.libraries.navigation.internal.aft.m_2;
import com.google.android.libraries.navigation.internal.ahy.fd_2;

/** Decodes polyline protos (E7 latitude and longitude deltas) into flat world x, y arrays. */
final class PolylineCodec {
  private PolylineCodec() {}

  static int[] decode(m_2 proto) {
    // Entries beyond the shorter of the two lists are dropped.
    int n = Math.min(proto.b.size(), proto.c.size());
    int[] coords = new int[2 * n];
    long latE7 = 0;
    long lngE7 = 0;
    for (int i = 0; i < n; i++) {
      // Running sums: deltas 10 then 5 give latE7 values of 10 then 15.
      latE7 += proto.b.get(i);
      lngE7 += proto.c.get(i);
      int[] xy = WorldPoint.toXY(latE7 * 1e-7, lngE7 * 1e-7);
      coords[2 * i] = xy[0];
      coords[2 * i + 1] = xy[1];
    }
    return coords;
  }

  static int[] decodeBuilder(fd_2.a_2 proto) {
    return decode(proto.b == null ? m_2.a : proto.b);
  }
}
