/*
 * Serial task that writes a tile's bytes into its Store, passing the tile's zoom b and the value
 * of ae_2.a(clock) computed at write time, then calls c() on the tile's f; it returns null.
 */
package com.google.android.libraries.navigation.internal.iz;

import com.google.android.libraries.navigation.internal.aau.cg_2;
import com.google.android.libraries.navigation.internal.qg.a_2;

final class ad_2 implements cg_2<Void> {
   private final byte[] a;
   private final ae_2 c;
   private final a_2 b;

   public ad_2(ae_2 tile, byte[] data, a_2 clock) {
      this.c = tile;
      this.a = data;
      this.b = clock;
   }

   private Void b() {
      ae_2 tile = this.c;
      tile.e.put(this.a, tile.b, tile.a(this.b));
      this.c.f.c();
      return null;
   }

   @Override
   public final Void a() {
      return b();
   }
}
