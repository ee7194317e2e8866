// Stand-in for the navigation SDK's FlagUtils: reads its flags through PhenotypeFlags.
package com.google.android.libraries.navigation.internal.config;

import android.content.Context;
import com.google.android.libraries.navigation.internal.configdata.ConfigTypes.ConfigValueType;

public final class FlagUtils {
  private FlagUtils() {}

  public static Boolean isFlagEnabled(Context context) {
    return PhenotypeFlags.bool(context, "flag_enabled", false);
  }
}
