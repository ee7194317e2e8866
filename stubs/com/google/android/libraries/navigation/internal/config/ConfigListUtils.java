// Stand-in for the navigation SDK's ConfigListUtils: reads its flags through PhenotypeFlags.
package com.google.android.libraries.navigation.internal.config;

import android.content.Context;
import com.google.android.libraries.navigation.internal.configdata.ConfigTypes.ConfigValueType;

public final class ConfigListUtils {
  private ConfigListUtils() {}

  public static ConfigValueType getConfigListValue(Context context) {
    return new ConfigValueType(PhenotypeFlags.string(context, "config_list"));
  }
}
