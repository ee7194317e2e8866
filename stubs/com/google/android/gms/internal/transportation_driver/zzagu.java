// Stand-in for the SDK's phenotype package-name helper (shaded as zzagu).
package com.google.android.gms.internal.transportation_driver;

import android.content.Context;

public final class zzagu {
  private zzagu() {}

  /** The SDK's phenotype configuration package for the host app. */
  public static String zza(Context context) {
    return "com.google.android.libraries.mapsplatform.transportation.driver#" + context.getPackageName();
  }
}
