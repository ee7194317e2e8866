/*
 * Tile store that holds nothing: puts and removals are ignored, d(bx) and a(by) answer false,
 * b(bx) returns null, and only b() answers true, so every lookup misses.
 */
package com.google.android.libraries.navigation.internal.iz;

import com.google.android.libraries.navigation.internal.tf.bx;
import com.google.android.libraries.navigation.internal.tf.by;
import com.google.android.libraries.navigation.internal.tr.h_2;

final class ab implements h_2 {
   @Override
   public void a(bx tileCoord, by tileData) {
   }

   @Override
   public boolean d(bx tileCoord) {
      return false;
   }

   @Override
   public by b(bx tileCoord) {
      return null;
   }

   @Override
   public boolean b() {
      return true;
   }

   @Override
   public void c(bx tileCoord) {
   }

   @Override
   public boolean a(by tileData) {
      return false;
   }

}
