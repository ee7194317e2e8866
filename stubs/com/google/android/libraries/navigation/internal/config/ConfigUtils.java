// Stand-in for the navigation SDK's ConfigUtils: reads its flags through PhenotypeFlags.
package com.google.android.libraries.navigation.internal.config;

import android.content.Context;
import com.google.android.libraries.navigation.internal.configdata.ConfigTypes.ConfigValueType;

public final class ConfigUtils {
  private ConfigUtils() {}

  public static Boolean isAltFlagEnabled(Context context) {
    return PhenotypeFlags.bool(context, "alt_flag", false);
  }

  public static Boolean isCheckEnabled(Context context) {
    return PhenotypeFlags.bool(context, "check", false);
  }

  public static Boolean isOptionFlagEnabled(Context context) {
    return PhenotypeFlags.bool(context, "option_flag", false);
  }

  public static ConfigValueType getConfigValueType(Context context) {
    return new ConfigValueType(PhenotypeFlags.string(context, "config_value"));
  }

  public static com.google.android.libraries.navigation.internal.probe.Settings.SettingsValue getSettingsValue(Context context) {
    return new com.google.android.libraries.navigation.internal.probe.Settings.SettingsValue(PhenotypeFlags.string(context, "settings_value"));
  }
}
