// Stand-in for the navigation SDK's ServiceConfigUtils: reads its flags through PhenotypeFlags.
package com.google.android.libraries.navigation.internal.config;

import android.content.Context;
import com.google.android.libraries.navigation.internal.configdata.ConfigTypes.ConfigValueType;

public final class ServiceConfigUtils {
  private ServiceConfigUtils() {}

  public static ConfigValueType getServiceConfig(Context context) {
    return new ConfigValueType(PhenotypeFlags.string(context, "service_config"));
  }
}
