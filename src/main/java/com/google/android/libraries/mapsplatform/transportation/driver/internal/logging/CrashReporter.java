/*
 * Writes crash stack traces to the Android DropBox service, then passes control to two further
 * calls. install builds a header from a packed version number and the device build fingerprint,
 * creates a reporter and stores it in a static field, replacing any earlier one. reportCrash reads
 * that field, so it does nothing until install has run.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.logging;

import android.content.Context;
import android.os.Build;
import android.os.DropBoxManager;
import android.util.Log;

import com.google.android.gms.internal.transportation_driver.zzav;
import com.google.android.gms.internal.transportation_driver.zzds;

/**
 * CrashReporter writes crash stack traces to the system DropBox under the "system_app_crash" tag.
 */

public final class CrashReporter {
  private static  final String tag = "zza";
  private static CrashReporter instance;

  private final Context context;
  private final String header;
  private final DropBoxManager dropBox;
  private final zzds crashHandler;

  public CrashReporter(Context context, String header, zzds crashHandler) {
    this.context = context;
    this.header = header;
    // May be null when the system provides no DropBox service; reportCrash checks for this before
    // writing.
    this.dropBox = (DropBoxManager) context.getSystemService(Context.DROPBOX_SERVICE);
    this.crashHandler = crashHandler;
  }

  public static CrashReporter install(
      Context appContext, String versionName, zzds crashHandler) {
    // Packs the dotted version into one number, two decimal digits per part: "4.4.0" gives 4, then
    // 404, then 40400.
    long longVersion = 0;
    for (String part : "4.4.0".split("\\.")) {
      longVersion = 100 * longVersion + Integer.parseInt(part);
    }
    String fingerprint = Build.FINGERPRINT;
    String header =
        "Package: "
            + "com.google.android.libraries.mapsplatform.transportation.driver"
            + " v"
            + longVersion
            + " ("
            + "4.4.0"
            + ")\nBuild: "
            + fingerprint
            + "\n\n";

    instance = new CrashReporter(appContext, header, crashHandler);
    return instance;
  }

  public static void reportCrash(Throwable t) {
    if (instance != null) {
      // A missing service or a disabled tag skips only the DropBox write; the two calls below
      // still run.
      if (instance.dropBox != null && instance.dropBox.isTagEnabled("system_app_crash")) {
        instance.dropBox.addText("system_app_crash", instance.header + Log.getStackTraceString(t));
      }
      zzav.zza(instance.context);
      instance.crashHandler.zze();
    }
  }
}
