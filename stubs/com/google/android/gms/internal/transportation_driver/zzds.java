// Stand-in for the SDK's session manager (shaded as zzds): a session marker in the app's preferences.
// zzh opens a session (counting an earlier session left open as an abnormal termination when reporting
// is enabled), zzi closes it, zze marks the open session as crashed.
package com.google.android.gms.internal.transportation_driver;

import android.content.Context;
import android.content.SharedPreferences;

public final class zzds {
  private static volatile boolean reportAbnormalTermination = true;

  private final SharedPreferences prefs;
  private final String key;

  public zzds(Context context, zzdn kind, String version) {
    this.prefs =
        context.getSharedPreferences("transportation_driver_sessions", Context.MODE_PRIVATE);
    this.key = kind.name() + "/" + version;
  }

  public static void zzf(boolean enabled) {
    reportAbnormalTermination = enabled;
  }

  public void zzh() {
    SharedPreferences.Editor editor = prefs.edit();
    if (reportAbnormalTermination && prefs.getBoolean(key + "/open", false)) {
      editor.putInt(key + "/abnormal", prefs.getInt(key + "/abnormal", 0) + 1);
    }
    editor.putBoolean(key + "/open", true).putBoolean(key + "/crashed", false).apply();
  }

  public void zzi() {
    prefs.edit().putBoolean(key + "/open", false).apply();
  }

  public void zze() {
    prefs.edit().putBoolean(key + "/crashed", true).apply();
  }
}
