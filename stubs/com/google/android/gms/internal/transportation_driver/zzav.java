// Stand-in for the SDK's crash bookkeeping (shaded as zzav): counts reported crashes in the app's
// preferences.
package com.google.android.gms.internal.transportation_driver;

import android.content.Context;
import android.content.SharedPreferences;

public final class zzav {
  private zzav() {}

  public static void zza(Context context) {
    SharedPreferences prefs =
        context.getSharedPreferences("transportation_driver_sessions", Context.MODE_PRIVATE);
    prefs.edit().putInt("crashes", prefs.getInt("crashes", 0) + 1).apply();
  }
}
