// Stand-in for the map renderer's polyline style: the legend style it was made for, or a plain colour.
package com.google.android.libraries.navigation.internal.styling;

import com.google.android.libraries.navigation.internal.mapstyle.LegendStyle;

public final class PolylineStyle {
  public final LegendStyle legendStyle;
  public final int color;

  public PolylineStyle(LegendStyle legendStyle) {
    this.legendStyle = legendStyle;
    this.color = 0;
  }

  public PolylineStyle(int color) {
    this.legendStyle = null;
    this.color = color;
  }
}
