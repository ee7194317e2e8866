/*
 * Static helpers for tile data: a tile coordinate from a layer's origin, a reversed copy of a
 * point list, per-tile point lists decoded from a packed batch, and a path extended by one point.
 */
package com.google.android.libraries.navigation.internal.iz;

import com.google.android.libraries.navigation.internal.aau.av;
import com.google.android.libraries.navigation.internal.afn.l_2;
import com.google.android.libraries.navigation.internal.tf.bx;

import java.util.ArrayList;
import java.util.List;

public final class ac_2 {
   public static bx a(l_2.f_2 tileLayer) {
      // The origin is at zoom d; shifting right by d - e maps it to zoom e, so d=15, e=12 and
      // origin x 800 give x 100. A null origin falls back to g_2.a.
      int shift = tileLayer.d - tileLayer.e;
      av.a(shift >= 0);
      l_2.g_2 origin = tileLayer.c == null ? l_2.g_2.a : tileLayer.c;
      return new bx(tileLayer.e, origin.c >>> shift, origin.d >>> shift);
   }

   public static List<com.google.android.libraries.geo.mapcore.api.model.aa_2> a(List<com.google.android.libraries.geo.mapcore.api.model.aa_2> path) {
      List<com.google.android.libraries.geo.mapcore.api.model.aa_2> reversed = new ArrayList(path.size());

      for(int i = path.size() - 1; i >= 0; --i) {
         reversed.add(path.get(i));
      }

      return reversed;
   }

   public static void a(l_2.h_2 batch, List<List<com.google.android.libraries.geo.mapcore.api.model.aa_2>> tiles) {
      e_2 decoder = new e_2(new g_2(batch.c));
      com.google.android.libraries.navigation.internal.acc.h_2 triple = new com.google.android.libraries.navigation.internal.acc.h_2(0, 0, 0);

      // Each batch.d entry is a point count read in order from the one decoder, so d=[2,3] over 7
      // decoded triples gives lists of 2 and 3, and the loop below gathers the remaining 2 into
      // one more list, added only if non-empty.
      for(int count : batch.d) {
         List<com.google.android.libraries.geo.mapcore.api.model.aa_2> points = new ArrayList(count);

         for(int i = 0; i < count; ++i) {
            decoder.a(triple);
            points.add(com.google.android.libraries.geo.mapcore.api.model.aa_2.a(triple.a, triple.b));
         }

         tiles.add(points);
      }

      List<com.google.android.libraries.geo.mapcore.api.model.aa_2> links = new ArrayList();

      while(decoder.hasNext()) {
         decoder.a(triple);
         links.add(com.google.android.libraries.geo.mapcore.api.model.aa_2.a(triple.a, triple.b));
      }

      if (!links.isEmpty()) {
         tiles.add(links);
      }

   }

   /**
    * Throws on an empty list; otherwise appends a point one unit past the first point's a, with
    * the same b.
    */
   public static void b(List<com.google.android.libraries.geo.mapcore.api.model.aa_2> path) {
      com.google.android.libraries.geo.mapcore.api.model.aa_2 point = path.get(0);
      path.add(new com.google.android.libraries.geo.mapcore.api.model.aa_2(point.a + 1, point.b));
   }
}
