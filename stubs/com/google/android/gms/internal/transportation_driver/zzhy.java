// Stand-in for the phenotype storage-location helper (shaded as zzhy): the app's files directory.
package com.google.android.gms.internal.transportation_driver;

import android.content.Context;
import java.io.File;

public final class zzhy {
  private final Context context;

  private zzhy(Context context) {
    this.context = context;
  }

  public static zzhy zzb(Context context) {
    return new zzhy(context);
  }

  public File zzb() {
    return context.getFilesDir();
  }
}
