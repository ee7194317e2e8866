// Stand-in for the navigation SDK's ContextConfigUtils: reads its flags through PhenotypeFlags.
package com.google.android.libraries.navigation.internal.config;

import android.content.Context;
import com.google.android.libraries.navigation.internal.configdata.ConfigTypes.ConfigValueType;

public final class ContextConfigUtils {
  private ContextConfigUtils() {}

  public static ConfigValueType getContextConfig(Context context) {
    return new ConfigValueType(PhenotypeFlags.string(context, "context_config"));
  }
}
