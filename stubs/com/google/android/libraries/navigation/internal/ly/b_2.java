// Stand-in for the navigation SDK's formatter: transit times (given by the caller), and distances as m/km (units 0) or ft/mi (units 1).
package com.google.android.libraries.navigation.internal.ly;

import com.google.android.libraries.navigation.internal.aft.ab;
import java.util.Locale;

public interface b_2 {
  CharSequence a(ab time);

  default String a(int meters, int units, boolean abbreviated, boolean round) {
    if (units == 1) {
      double miles = meters / 1609.344;
      return miles < 0.1 ? Math.round(meters * 3.28084) + " ft" : String.format(Locale.getDefault(), "%.1f mi", miles);
    }
    return meters < 1000 ? meters + " m" : String.format(Locale.getDefault(), "%.1f km", meters / 1000.0);
  }
}
