// Stand-in for Play-services Phenotype flags: flag values kept on the device in SharedPreferences
// ("phenotype_flags"), each read with its default when unset.
package com.google.android.libraries.navigation.internal.config;

import android.content.Context;
import android.content.SharedPreferences;

public final class PhenotypeFlags {
  public static final String FILE = "phenotype_flags";

  private PhenotypeFlags() {}

  static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
  }

  static boolean bool(Context context, String flag, boolean defaultValue) {
    return prefs(context).getBoolean(flag, defaultValue);
  }

  static String string(Context context, String flag) {
    return prefs(context).getString(flag, "");
  }
}
