// Stand-in for the navigation SDK's Navigator interface; the navigator the bootstrap builds (internal/navigator/dd_2) implements it.
package com.google.android.libraries.navigation;

import java.util.List;

public interface Navigator {
  /**
   * Only two audio guidance flags here; the SDK's AudioGuidance also defines VOICE_ALERTS_ONLY and
   * BLUETOOTH_AUDIO.
   */
  public @interface AudioGuidance {
    int SILENT = 0;
    int VOICE_ALERTS_AND_GUIDANCE = 4;
  }

  /**
   * Only three statuses here; the SDK's RouteStatus also has others, such as NETWORK_ERROR and
   * ROUTE_CANCELED, that a caller of setDestinations may have to handle.
   */
  public enum RouteStatus {
    OK,
    NO_ROUTE_FOUND,
    LOCATION_UNKNOWN
  }

  public interface ArrivalListener {
    void onArrival(ArrivalEvent arrivalEvent);
  }

  public interface RouteChangedListener {
    void onRouteChanged();
  }

  public interface ReroutingListener {
    void onReroutingRequestedByOffRoute();
  }

  public interface RemainingTimeOrDistanceChangedListener {
    void onRemainingTimeOrDistanceChanged();
  }

  public interface TrafficUpdatedListener {
    void onTrafficUpdated();
  }

  public interface NavigationSessionListener {
    void onNewNavigationSession();
  }

  ListenableResultFuture<RouteStatus> setDestinations(List<Waypoint> waypoints);

  List<Waypoint> getDestinations();

  void clearDestinations();

  void startGuidance();

  void stopGuidance();

  boolean isGuidanceRunning();

  void setAudioGuidance(@AudioGuidance int guidance);

  int getAudioGuidance();

  Simulator getSimulator();

  TimeAndDistance getCurrentTimeAndDistance();

  RouteSegment getCurrentRouteSegment();

  void setTransactionIds(List<String> ids) throws NavigationTransactionRecorder.TransactionException;

  List<String> getTransactionIds();

  void addRouteChangedListener(RouteChangedListener l);

  void removeRouteChangedListener(RouteChangedListener l);

  void addReroutingListener(ReroutingListener l);

  void removeReroutingListener(ReroutingListener l);

  void addRemainingTimeOrDistanceChangedListener(
      int seconds, int meters, RemainingTimeOrDistanceChangedListener l);

  void removeRemainingTimeOrDistanceChangedListener(RemainingTimeOrDistanceChangedListener l);

  void addArrivalListener(ArrivalListener l);

  void removeArrivalListener(ArrivalListener l);

  void addTrafficUpdatedListener(TrafficUpdatedListener l);

  void removeTrafficUpdatedListener(TrafficUpdatedListener l);

  void addNavigationSessionListener(NavigationSessionListener l);

  void removeNavigationSessionListener(NavigationSessionListener l);
}
