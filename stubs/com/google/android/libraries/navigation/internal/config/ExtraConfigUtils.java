// Stand-in for the navigation SDK's ExtraConfigUtils: reads its flags through PhenotypeFlags.
package com.google.android.libraries.navigation.internal.config;

import android.content.Context;
import com.google.android.libraries.navigation.internal.configdata.ConfigTypes.ConfigValueType;

public final class ExtraConfigUtils {
  private ExtraConfigUtils() {}

  public static ConfigValueType getExtraConfig(Context context) {
    return new ConfigValueType(PhenotypeFlags.string(context, "extra_config"));
  }
}
