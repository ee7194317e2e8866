// Stand-in for the map renderer's polyline style: the legend style it was made for.
package com.google.android.libraries.navigation.internal.styling;

import com.google.android.libraries.navigation.internal.mapstyle.LegendStyle;

public final class PolylineStyle {
  public final LegendStyle legendStyle;

  public PolylineStyle(LegendStyle legendStyle) {
    this.legendStyle = legendStyle;
  }
}
