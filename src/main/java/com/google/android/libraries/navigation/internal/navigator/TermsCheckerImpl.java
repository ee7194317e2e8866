/*
 * Decides the result code for a navigator request. check skips the terms dialog when
 * environment.A().f() is true; otherwise it needs an Activity, reports code 2 without one, and
 * shows the dialog through termsProvider with a TermsResponseHandler that continues to
 * checkLocationPermission on acceptance. checkLocationPermission then reports 4, 1 or 0, and after
 * 0 reads, stores and logs the settings. The two factories differ only in whether an Activity is
 * supplied.
 */
package com.google.android.libraries.navigation.internal.navigator;

import android.app.Activity;

import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.TermsAndConditionsCheckOption;
import com.google.android.libraries.navigation.environment.p_2;
import com.google.android.libraries.navigation.internal.aau.av;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.navigator.ep;

/**
 * Helper to perform initial checks when getting a Navigator.
 *
 * <ul>
 *   <li>Check that the location permission is granted
 *   <li>Check the state of the location source
 *   <li>Display the terms and conditions dialog
 * </ul>
 */
public final class TermsCheckerImpl implements TermsChecker {

  private final Activity activity;
  private final p_2 environment;
  private final ep termsProvider;
  private final com.google.android.libraries.navigation.internal.xy.a_2 settingsProvider;
  private final com.google.android.libraries.navigation.internal.ip.a_2 permissionChecker;

  private TermsCheckerImpl(
      Activity activity,
      p_2 environment,
      ep termsProvider,
      com.google.android.libraries.navigation.internal.xy.a_2 settingsProvider,
      com.google.android.libraries.navigation.internal.ip.a_2 permissionChecker) {
    this.activity = activity;
    this.environment = av.a(environment);
    this.termsProvider = av.a(termsProvider);
    this.settingsProvider = av.a(settingsProvider);
    this.permissionChecker = av.a(permissionChecker);
  }

  /**
   * Reads the location source from env.aV() and casts it to jx.f_2; the cast needs the held value
   * to be that type.
   */
  private static com.google.android.libraries.navigation.internal.jx.f_2 extractLocationSource(p_2 env) {
    com.google.android.libraries.navigation.internal.aau.as<com.google.android.libraries.navigation.internal.jv.a_2> requester =
        env.aV();
    av.b(requester.c()
        && requester.a() instanceof com.google.android.libraries.navigation.internal.jx.f_2);
    return (com.google.android.libraries.navigation.internal.jx.f_2) requester.a();
  }

  public static TermsChecker create(
      Activity activity,
      p_2 environment,
      ep termsProvider) {
    return new TermsCheckerImpl(
        activity,
        environment,
        termsProvider,
        new com.google.android.libraries.navigation.internal.xy.a_2(environment.G(), environment.O()),
        environment.aA());
  }

  /**
   * With a null activity, check reaches the permission check only when environment.A().f() is
   * true; otherwise it reports 2.
   */
  public static TermsChecker createWithoutActivity(
      p_2 environment, ep termsProvider) {
    return new TermsCheckerImpl(
        /* activity= */ null,
        environment,
        termsProvider,
        new com.google.android.libraries.navigation.internal.xy.a_2(environment.G(), environment.O()),
        environment.aA());
  }

  /** Dispatch the error callback, passing it an error. */
  private void reportResult(
      final ErrorCallback callback, @NavigationApi.ErrorCode int errorCode) {
    // a(null) is called on the location source before every report made through here, that is for
    // codes 1 and 0 but not for code 4.
    extractLocationSource(environment).a((com.google.android.libraries.navigation.internal.jx.f_2.b_2) null);
    callback.onError(errorCode);
  }

  @java.lang.SuppressWarnings("nullness:assignment")
  private void logSettings(final com.google.android.libraries.navigation.internal.xy.c_2 settings) {
    // The logger is fetched on the calling thread and captured by the task, which runs on the
    // background pool.
    final com.google.android.libraries.navigation.internal.na.k_2 eventLogger = environment.L();

    environment
        .K()
        .a(
            () -> {
              // One event is always logged, plus one for each true flag in settings: with a and b
              // both true, three events.
              eventLogger.a(
                  new com.google.android.libraries.navigation.internal.ng.o_2()
                      .a(com.google.android.libraries.navigation.internal.abl.k_2.i_).a());

              if (settings.a) {
                eventLogger.a(
                    new com.google.android.libraries.navigation.internal.ng.o_2()
                        .a(com.google.android.libraries.navigation.internal.abl.k_2.j_).a());
              }
              if (settings.b) {
                eventLogger.a(
                    new com.google.android.libraries.navigation.internal.ng.o_2()
                        .a(com.google.android.libraries.navigation.internal.abl.k_2.k_).a());
              }
            },
            SensorFeature.BACKGROUND_THREADPOOL);
  }

  /**
   * Checks the location permission.
   *
   * <p>If it is denied, produces an error. If it is granted, finishes the request by checking the
   * state of the location source.
   */
  public final void checkLocationPermission(final ErrorCallback callback) {

    // Only the fine location permission string is passed to permissionChecker.a; a false result
    // sends 4 straight to the callback.
    if (!permissionChecker.a("android.permission.ACCESS_FINE_LOCATION")) {
      callback.onError(4);
      return;
    }

    // Is the location source in an error state?
    com.google.android.libraries.navigation.internal.jx.f_2 locationRequester = extractLocationSource(environment);
    // Any non-zero b() from the location source yields code 1.
    if (locationRequester.b() != 0) {
      reportResult(callback, 1);
      return;
    }

    // Success is reported before the settings are read; with NavigatorInitCallback that report
    // only posts work to the init executor, so navigator creation may overlap the settings steps
    // below.
    reportResult(callback, 0);

    // On success, store and log the settings.
    com.google.android.libraries.navigation.internal.xy.c_2 settings = settingsProvider.a();
    settingsProvider.a(settings);
    logSettings(settings);
  }

  @Override
  public final void check(ErrorCallback callback, TermsAndConditionsCheckOption option) {
    av.a(callback);
    // When A().f() is true the dialog is skipped and no activity is needed.
    if (environment.A().f()) {
      checkLocationPermission(callback);
      return;
    }

    if (activity == null) {
      callback.onError(2);
      return;
    }
    TermsResponseHandler responseHandler = new TermsResponseHandler(this, callback);
    // The three null arguments and the option are passed through unchanged to termsProvider.a.
    termsProvider.a(
        activity,
        environment.bj(),
        environment.A(),
        null,
        null,
        null,
        responseHandler,
        option);
  }
}
