// Stand-in for the navigation SDK's NavigationApi: hands out one Navigator and one RoadSnappedLocationProvider.
package com.google.android.libraries.navigation;

import android.app.Activity;
import android.app.Application;
import com.google.android.libraries.navigation.environment.p_2;
import com.google.android.libraries.navigation.internal.navigator.NavigatorProvider;
import com.google.android.libraries.navigation.internal.navigator.TermsCheckerImpl;
import com.google.android.libraries.navigation.internal.navigator.ep;

public final class NavigationApi {
  private static RoadSnappedLocationProvider provider;
  private static Application owner;

  private NavigationApi() {}

  public @interface ErrorCode {}

  public interface NavigatorListener {
    void onNavigatorReady(Navigator navigator);

    void onError(@ErrorCode int errorCode);
  }

  public interface OnTermsResponseListener {
    void onTermsResponse(boolean accepted);
  }

  /** Hands on to the navigator bootstrap: terms already accepted, fine location, then the navigator. */
  public static void getNavigator(Application application, NavigatorListener listener) {
    p_2 environment = new p_2(application);
    NavigatorProvider.getInstance()
        .getNavigatorAsync(
            environment,
            TermsCheckerImpl.createWithoutActivity(environment, new ep()),
            listener,
            TermsAndConditionsCheckOption.ENABLED);
  }

  /** As above, but shows the terms dialog in the activity when they are not yet accepted. */
  public static void getNavigator(Activity activity, NavigatorListener listener) {
    p_2 environment = new p_2(activity);
    NavigatorProvider.getInstance()
        .getNavigatorAsync(
            environment,
            TermsCheckerImpl.create(activity, environment, new ep()),
            listener,
            TermsAndConditionsCheckOption.ENABLED);
  }

  /** One provider per application. */
  public static synchronized RoadSnappedLocationProvider getRoadSnappedLocationProvider(
      Application application) {
    if (provider == null || owner != application) {
      owner = application;
      provider = new RoadSnappedLocationProvider(application);
    }
    return provider;
  }

  public static String getNavSDKVersion() {
    return "5.0.0";
  }

}
