// Stand-in for the navigation SDK's ConfigHelper: reads its flags through PhenotypeFlags.
package com.google.android.libraries.navigation.internal.config;

import android.content.Context;
import com.google.android.libraries.navigation.internal.configdata.ConfigTypes.ConfigValueType;

public final class ConfigHelper {
  private ConfigHelper() {}

  public static Boolean isConfigEnabled(Context context) {
    return PhenotypeFlags.bool(context, "config_enabled", false);
  }

  public static com.google.android.libraries.navigation.internal.configdata.ConfigEntity getConfigEntity(Context context) {
    return new com.google.android.libraries.navigation.internal.configdata.ConfigEntity("config_entity", PhenotypeFlags.string(context, "config_entity"));
  }
}
