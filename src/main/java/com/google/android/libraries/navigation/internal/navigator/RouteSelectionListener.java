package com.google.android.libraries.navigation.internal.navigator;

import com.google.android.libraries.navigation.TimeAndDistance;
import com.google.android.libraries.navigation.internal.df.ap;
import com.google.android.libraries.navigation.internal.df.y_2;
import com.google.android.libraries.navigation.internal.ud.m_2;
import com.google.android.libraries.navigation.internal.ud.w_2;
import com.google.android.libraries.navigation.internal.navigator.dd_2;
import com.google.android.libraries.navigation.internal.navigator.eh_2;
import com.google.android.libraries.navigation.internal.navigator.g_2;

import java.util.List;

/**
 * Receives route results and forwards the time and distance of the first and of the fastest route
 * to the listener.
 */
final class RouteSelectionListener implements w_2 {

  private final g_2 listener;
  private final dd_2 navigatorDelegate;

  public RouteSelectionListener(
      dd_2 navigatorDelegate,
      g_2 listener) {
    this.navigatorDelegate = navigatorDelegate;
    this.listener = listener;
  }

  @Override
  public final void a(y_2 allRoutes) {
    // Get all segments from the route provider.
    List<ap> segments =
        allRoutes.a(dd_2.a(this.navigatorDelegate));

    // Start with the first segment as the fastest.
    int fastestTimeToSteps = segments.get(0).a();
    TimeAndDistance first = new TimeAndDistance(
        segments.get(0).d(0.0),
        fastestTimeToSteps,
        segments.get(0).t().e
    );
    int lowestTimeToIndex = 0;

    // Find the segment with the lowest time.
    for (int i = 0; i < segments.size(); i++) {
      int timeToSteps = segments.get(i).a();
      if (timeToSteps < fastestTimeToSteps) {
        lowestTimeToIndex = i;
        fastestTimeToSteps = timeToSteps;
      }
    }

    // Build the fastest TimeAndDistance object.
    TimeAndDistance fastest = lowestTimeToIndex != 0
        ? new TimeAndDistance(
            segments.get(lowestTimeToIndex).d(0.0),
            fastestTimeToSteps,
            segments.get(lowestTimeToIndex).t().e)
        : first;

    // Build the result.
    eh_2 result = new eh_2(first, fastest);
    this.listener.a(result);
  }

  @Override
  public final void a(m_2 error) {
    // Any routing error reports eh_2.a instead of route times.
    this.listener.a(eh_2.a);
  }

}
