/*
 * Each call to a() builds a fresh fe_2 named "area_fill", nothing being cached: the wrapped
 * supplier's result is cast to Bitmap, wrapped in a cw with false, and paired with ca_2.a_2.c and
 * ca_2.c_2.a.
 */
package com.google.android.libraries.navigation.internal.styling;

import android.graphics.Bitmap;

import com.google.android.libraries.geo.mapcore.renderer.ca_2;
import com.google.android.libraries.geo.mapcore.renderer.cw;
import com.google.android.libraries.geo.mapcore.renderer.fe_2;
import com.google.android.libraries.navigation.internal.aau.cg_2;

/**
 * Supplier that creates the "area_fill" object from the bitmap of another supplier.
 */
final class AreaFillSupplier implements cg_2 {
  private final cg_2 areaFillBitmapSupplier;

  public AreaFillSupplier(cg_2 areaFillBitmapSupplier) {
    this.areaFillBitmapSupplier = areaFillBitmapSupplier;
  }

  private final fe_2 createFillOverlay() {
    // Throws ClassCastException if the wrapped supplier returns anything other than a Bitmap.
    cw source = new cw((Bitmap) areaFillBitmapSupplier.a(), false);
    return new fe_2("area_fill", source, ca_2.a_2.c, ca_2.c_2.a);
  }

  @Override
  public final Object a() {
    return createFillOverlay();
  }
}
