// Stand-in for the navigation SDK's location settings reader: reads the device's providers and stores the last snapshot.
package com.google.android.libraries.navigation.internal.xy;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

public final class a_2 {
  private final Context context;
  private final SharedPreferences prefs;

  public a_2(Context context, SharedPreferences prefs) {
    this.context = context;
    this.prefs = prefs;
  }

  public c_2 a() {
    LocationManager lm = context.getSystemService(LocationManager.class);
    c_2 settings = new c_2();
    settings.a = lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    settings.b = lm != null && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    return settings;
  }

  public void a(c_2 settings) {
    prefs.edit().putBoolean("gps_enabled", settings.a).putBoolean("network_enabled", settings.b).apply();
  }
}
