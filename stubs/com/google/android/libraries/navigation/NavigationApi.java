// Stand-in for the navigation SDK's NavigationApi: hands out one Navigator and one RoadSnappedLocationProvider.
package com.google.android.libraries.navigation;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public final class NavigationApi {
  private static Navigator navigator;
  private static RoadSnappedLocationProvider provider;
  private static Application owner;

  private NavigationApi() {}

  public @interface ErrorCode {
    int NOT_AUTHORIZED = 1;
    int TERMS_NOT_ACCEPTED = 2;
    int NETWORK_ERROR = 3;
    int LOCATION_PERMISSION_MISSING = 4;
  }

  public interface NavigatorListener {
    void onNavigatorReady(Navigator navigator);

    void onError(@ErrorCode int errorCode);
  }

  public interface OnTermsResponseListener {
    void onTermsResponse(boolean accepted);
  }

  /** Answers on the main thread: the navigator, or LOCATION_PERMISSION_MISSING without fine location. */
  public static void getNavigator(Application application, NavigatorListener listener) {
    boolean granted =
        application.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED;
    new Handler(Looper.getMainLooper())
        .post(
            () -> {
              if (!granted) {
                listener.onError(ErrorCode.LOCATION_PERMISSION_MISSING);
                return;
              }
              listener.onNavigatorReady(navigatorFor(application));
            });
  }

  private static synchronized Navigator navigatorFor(Application application) {
    if (navigator == null || owner != application) {
      navigator = new Navigator(getRoadSnappedLocationProvider(application));
    }
    return navigator;
  }

  /** One provider (and navigator) per application. */
  public static synchronized RoadSnappedLocationProvider getRoadSnappedLocationProvider(
      Application application) {
    if (provider == null || owner != application) {
      owner = application;
      navigator = null;
      provider = new RoadSnappedLocationProvider(application);
    }
    return provider;
  }

  public static String getNavSDKVersion() {
    return "5.0.0";
  }

}
