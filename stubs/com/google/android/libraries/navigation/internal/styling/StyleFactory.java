// Stand-in for the map renderer's style factory: makes the polyline style of a legend style.
package com.google.android.libraries.navigation.internal.styling;

import com.google.android.libraries.navigation.internal.mapstyle.LegendStyle;

public class StyleFactory {
  public PolylineStyle createStyle(LegendStyle legendStyle) {
    return new PolylineStyle(legendStyle);
  }
}
