// Stand-in for the navigation SDK's ServiceUtils: reads its flags through PhenotypeFlags.
package com.google.android.libraries.navigation.internal.config;

import android.content.Context;
import com.google.android.libraries.navigation.internal.configdata.ConfigTypes.ConfigValueType;

public final class ServiceUtils {
  private ServiceUtils() {}

  public static service.ServiceType getServiceType(Context context) {
    String process = android.app.Application.getProcessName();
    return process == null || process.equals(context.getPackageName())
        ? service.ServiceType.APPLICATION : service.ServiceType.SERVICE;
  }

  public static service.ServiceHandle getServiceHandle(Context context) {
    return new service.ServiceHandle(context.getPackageName(), android.app.Application.getProcessName());
  }
}
