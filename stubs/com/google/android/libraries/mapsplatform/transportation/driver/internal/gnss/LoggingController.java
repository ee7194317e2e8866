// Stand-in for the SDK's GNSS logging host-lifecycle interface (LoggingController).
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

public interface LoggingController {
  void onHostDestroy();

  void onHostResume();

  void onHostStop();
}
