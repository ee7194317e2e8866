// Stand-in for the navigation SDK's HandlerUtils: reads its flags through PhenotypeFlags.
package com.google.android.libraries.navigation.internal.config;

import android.content.Context;
import com.google.android.libraries.navigation.internal.configdata.ConfigTypes.ConfigValueType;

public final class HandlerUtils {
  private HandlerUtils() {}

  public static ConfigValueType getHandlerConfig(Context context) {
    return new ConfigValueType(PhenotypeFlags.string(context, "handler_config"));
  }
}
