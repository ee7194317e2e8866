// Stand-in for the phenotype storage location (ConfigKey): a file under the app's files directory.
package com.google.android.gms.internal.transportation_driver;

import android.content.Context;
import java.io.File;

public final class ConfigKey {
  final File file;

  ConfigKey(File file) {
    this.file = file;
  }

  public static ConfigKeyBuilder builder(Context context) {
    return new ConfigKeyBuilder(context);
  }
}
