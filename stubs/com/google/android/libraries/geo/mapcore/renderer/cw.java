// Stand-in for the map renderer's bitmap texture source: keeps the bitmap and its flag.
package com.google.android.libraries.geo.mapcore.renderer;

import android.graphics.Bitmap;

public final class cw {
  public final Bitmap a;
  public final boolean b;

  public cw(Bitmap bitmap, boolean flag) {
    this.a = bitmap;
    this.b = flag;
  }
}
