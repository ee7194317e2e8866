// Stand-in for the navigation SDK's FeatureUtils: reads its flags through PhenotypeFlags.
package com.google.android.libraries.navigation.internal.config;

import android.content.Context;
import com.google.android.libraries.navigation.internal.configdata.ConfigTypes.ConfigValueType;

public final class FeatureUtils {
  private FeatureUtils() {}

  public static ConfigValueType getFeatureConfig(Context context) {
    return new ConfigValueType(PhenotypeFlags.string(context, "feature_config"));
  }

  public static Boolean isFeatureEnabled(Context context) {
    return PhenotypeFlags.bool(context, "feature_enabled", false);
  }

  public static Long getFeatureLong(Context context) {
    return PhenotypeFlags.prefs(context).getLong("feature_long", 0L);
  }
}
