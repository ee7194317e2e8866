// Stand-in for the navigation SDK's route palette: default and traffic styles, and a current colour breaks set.
package com.google.android.libraries.navigation.internal.routestyle;

import com.google.android.libraries.navigation.internal.styling.PolylineStyle;

public final class Palette {
  public final PolylineStyle defaultStyle;
  public final PolylineStyle trafficStyle;
  private PolylineStyle current;

  public Palette(PolylineStyle defaultStyle, PolylineStyle trafficStyle) {
    this.defaultStyle = defaultStyle;
    this.trafficStyle = trafficStyle;
    this.current = defaultStyle;
  }

  public void setColor(int color) {
    current = new PolylineStyle(color);
  }

  public void resetColor() {
    current = defaultStyle;
  }

  public PolylineStyle currentStyle() {
    return current;
  }
}
