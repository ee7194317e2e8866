// Stand-in for the navigation SDK's navigator implementation, built from the environment's parts: keeps destinations,
// guidance and audio guidance, tells its listeners.
package com.google.android.libraries.navigation.internal.navigator;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import com.google.android.libraries.navigation.ArrivalEvent;
import com.google.android.libraries.navigation.ListenableResultFuture;
import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.NavigationTransactionRecorder;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;
import com.google.android.libraries.navigation.RouteSegment;
import com.google.android.libraries.navigation.Simulator;
import com.google.android.libraries.navigation.TimeAndDistance;
import com.google.android.libraries.navigation.Waypoint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import map.options.LatLng;

public final class dd_2 implements Navigator {
  private final List<Waypoint> destinations = new ArrayList<>();
  private final Simulator simulator;
  private final RoadSnappedLocationProvider locationProvider;
  private boolean guidanceRunning;
  private int audioGuidance = AudioGuidance.VOICE_ALERTS_AND_GUIDANCE;
  private List<String> transactionIds = new ArrayList<>();
  private final List<RouteChangedListener> routeChangedListeners = new CopyOnWriteArrayList<>();
  private final List<RemainingTimeOrDistanceChangedListener> remainingListeners =
      new CopyOnWriteArrayList<>();
  private final List<ArrivalListener> arrivalListeners = new CopyOnWriteArrayList<>();
  private final List<NavigationSessionListener> sessionListeners = new CopyOnWriteArrayList<>();
  private final Context context;

  public dd_2(
      com.google.android.libraries.navigation.internal.uy.a_2 coreServices,
      com.google.android.libraries.navigation.internal.xy.e_2 symbolTable,
      com.google.android.libraries.navigation.internal.aj.a_2 scheduledExecutorService,
      com.google.android.libraries.navigation.internal.ud.s_2 taskRunner,
      Context context,
      com.google.android.libraries.navigation.internal.xw.h_2 preferencesCache,
      com.google.android.libraries.navigation.internal.hd.k_2 clearcutLogger,
      com.google.android.libraries.navigation.internal.connectivity2.ConnectionTracker statusTracker,
      Object unused,
      en appInformation,
      eb_2 navigatorTaskRunner,
      ej_2 threadAssertion) {
    this.context = context;
    this.locationProvider =
        NavigationApi.getRoadSnappedLocationProvider((Application) context.getApplicationContext());
    this.simulator = new Simulator(locationProvider);
    locationProvider.addLocationListener(this::onLocation);
  }

  /** The context the navigator was built with. */
  public static Context a(dd_2 navigator) {
    return navigator.context;
  }

  /** Within 20 m of the next destination while guiding: arrival there. */
  private void onLocation(Location here) {
    for (RemainingTimeOrDistanceChangedListener l : remainingListeners) {
      l.onRemainingTimeOrDistanceChanged();
    }
    if (!guidanceRunning || destinations.isEmpty()) {
      return;
    }
    LatLng to = destinations.get(0).getPosition();
    float[] meters = new float[1];
    Location.distanceBetween(here.getLatitude(), here.getLongitude(), to.latitude, to.longitude, meters);
    if (meters[0] <= 20) {
      ArrivalEvent event = new ArrivalEvent(destinations.remove(0));
      for (ArrivalListener l : arrivalListeners) l.onArrival(event);
    }
  }

  /** Routes to the given waypoints; a new route starts a new navigation session. */
  public ListenableResultFuture<RouteStatus> setDestinations(List<Waypoint> waypoints) {
    ListenableResultFuture<RouteStatus> result = new ListenableResultFuture<>();
    if (waypoints.isEmpty()) {
      result.setResult(RouteStatus.NO_ROUTE_FOUND);
      return result;
    }
    destinations.clear();
    destinations.addAll(waypoints);
    for (NavigationSessionListener l : sessionListeners) l.onNewNavigationSession();
    routeChanged();
    result.setResult(RouteStatus.OK);
    return result;
  }

  public List<Waypoint> getDestinations() {
    return new ArrayList<>(destinations);
  }

  public void clearDestinations() {
    destinations.clear();
    routeChanged();
  }

  public void startGuidance() {
    guidanceRunning = !destinations.isEmpty();
  }

  public void stopGuidance() {
    guidanceRunning = false;
  }

  public boolean isGuidanceRunning() {
    return guidanceRunning;
  }

  public void setAudioGuidance(@AudioGuidance int guidance) {
    audioGuidance = guidance;
  }

  public int getAudioGuidance() {
    return audioGuidance;
  }

  public Simulator getSimulator() {
    return simulator;
  }

  /** Straight-line distance from the last location to the next destination, at 10 m/s. */
  public TimeAndDistance getCurrentTimeAndDistance() {
    Location here = locationProvider.getLastLocation();
    if (destinations.isEmpty() || here == null) {
      return null;
    }
    LatLng to = destinations.get(0).getPosition();
    float[] meters = new float[1];
    Location.distanceBetween(here.getLatitude(), here.getLongitude(), to.latitude, to.longitude, meters);
    // Unlike the SDK, which reports time and distance along the route, this stub divides the
    // straight-line metres by 10 for seconds, so 500 m to the next destination gives 50 s and 500
    // m.
    return new TimeAndDistance((int) (meters[0] / 10), (int) meters[0]);
  }

  public RouteSegment getCurrentRouteSegment() {
    if (destinations.isEmpty()) {
      return null;
    }
    Waypoint to = destinations.get(0);
    Location here = locationProvider.getLastLocation();
    // Unlike the SDK, whose segment follows the route's road geometry, this path holds just the
    // last location and the destination, or only the destination when no location has come in yet.
    List<LatLng> path =
        here == null
            ? Arrays.asList(to.getPosition())
            : Arrays.asList(new LatLng(here.getLatitude(), here.getLongitude()), to.getPosition());
    return new RouteSegment(to, path);
  }

  public void setTransactionIds(List<String> ids)
      throws NavigationTransactionRecorder.TransactionException {
    for (String id : ids) {
      if (id == null || id.isEmpty() || id.length() > 64) {
        throw new NavigationTransactionRecorder.TransactionException("Invalid transaction id: " + id);
      }
    }
    transactionIds = new ArrayList<>(ids);
  }

  public List<String> getTransactionIds() {
    return transactionIds;
  }

  private void routeChanged() {
    for (RouteChangedListener l : routeChangedListeners) l.onRouteChanged();
    for (RemainingTimeOrDistanceChangedListener l : remainingListeners) {
      l.onRemainingTimeOrDistanceChanged();
    }
  }

  public void addRouteChangedListener(RouteChangedListener l) {
    routeChangedListeners.add(l);
  }

  public void removeRouteChangedListener(RouteChangedListener l) {
    routeChangedListeners.remove(l);
  }

  /** Nothing reroutes here, so rerouting listeners are never told. */
  public void addReroutingListener(ReroutingListener l) {}

  public void removeReroutingListener(ReroutingListener l) {}

  /**
   * The seconds and meters thresholds are ignored in this stub, so each listener is told on every
   * location update and every route change, unlike the SDK, which calls it only once the remaining
   * time or distance has changed by more than those thresholds.
   */
  public void addRemainingTimeOrDistanceChangedListener(
      int seconds, int meters, RemainingTimeOrDistanceChangedListener l) {
    remainingListeners.add(l);
  }

  public void removeRemainingTimeOrDistanceChangedListener(
      RemainingTimeOrDistanceChangedListener l) {
    remainingListeners.remove(l);
  }

  public void addArrivalListener(ArrivalListener l) {
    arrivalListeners.add(l);
  }

  public void removeArrivalListener(ArrivalListener l) {
    arrivalListeners.remove(l);
  }

  /** No traffic data comes in, so traffic listeners are never told. */
  public void addTrafficUpdatedListener(TrafficUpdatedListener l) {}

  public void removeTrafficUpdatedListener(TrafficUpdatedListener l) {}

  public void addNavigationSessionListener(NavigationSessionListener l) {
    sessionListeners.add(l);
  }

  public void removeNavigationSessionListener(NavigationSessionListener l) {
    sessionListeners.remove(l);
  }
}
