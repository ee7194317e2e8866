// Stand-in for the navigation SDK's distance formatter: metres as m/km (units 0) or ft/mi (units 1).
package com.google.android.libraries.navigation.internal.ly;

import java.util.Locale;

public class b_2 {
  public String a(int meters, int units, boolean abbreviated, boolean round) {
    if (units == 1) {
      double miles = meters / 1609.344;
      return miles < 0.1 ? Math.round(meters * 3.28084) + " ft" : String.format(Locale.getDefault(), "%.1f mi", miles);
    }
    return meters < 1000 ? meters + " m" : String.format(Locale.getDefault(), "%.1f km", meters / 1000.0);
  }
}
