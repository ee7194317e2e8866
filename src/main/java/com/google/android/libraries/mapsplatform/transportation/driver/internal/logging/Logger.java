/*
 * Declares the logging calls the driver SDK makes, one method per public API call, navigation
 * event or backend request. Most take no arguments and record only that a call happened.
 * VehicleReporter methods also carry a zzaby vehicle. Request and response methods carry a vehicle
 * name and a request id, and the response and error methods take the same pair.
 * DriverAppLifecycleObserver is one caller, invoking the foreground and background methods from
 * onResume and onPause.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.logging;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.transportation_driver.zzaby;
import com.google.android.gms.internal.transportation_driver.zzadm;
import com.google.android.gms.internal.transportation_driver.zzadx;
import com.google.android.gms.internal.transportation_driver.zzaea;
import com.google.android.gms.internal.transportation_driver.zzaff;
import com.google.android.gms.internal.transportation_driver.zzaga;
import com.google.android.gms.internal.transportation_driver.zzym;

/** Logger for driver SDK API calls and events. */
public interface Logger {

  /**
   * Log belonging to FleetEngine class.
   */

  void logFleetEngineCreateInstance();

  /**
   * Kept apart from create, so the two ways of reaching the instance are counted separately.
   */
  void logFleetEngineGetInstance();

  void logFleetEngineDisableLocationTracking();

  void logFleetEngineEnableLocationTracking();

  void logFleetEngineIsLocationTrackingEnabled();

  void logFleetEngineGetLocationReportingInterval();

  /**
   * Only FleetEngine method here whose value is logged; the matching getter carries no argument.
   */
  void logFleetEngineSetLocationReportingInterval(long millisecond);

  void logFleetEngineSetSupplementalLocation();

  void logFleetEngineSetVehicleState();

  void logFleetEngineHandlerReset();

  /**
   * Logged when the instance is cleared, ending the create, get and clear sequence.
   */
  void logFleetEngineClearInstance();

  void logSetFleetEngineConfig();

  /**
   * Log belonging to RouteOverview class.
   */

  void logRouteOverviewApiCreateInstance();

  /**
   * Same create, get and clear pattern as FleetEngine, with no arguments.
   */
  void logRouteOverviewApiGetInstance();

  void logRouteOverviewApiGetVehicleRouteOverview();

  void logRouteOverviewApiGetStops();

  void logRouteOverviewApiClearInstance();

  /**
   * Log belonging to VehicleRouteOverview class.
   */

  void logVehicleRouteOverviewGetStops();

  /**
   * Add and remove are separate events, so listener registrations can be paired.
   */
  void logVehicleRouteOverviewAddOnRouteChangedEventListener();

  void logVehicleRouteOverviewRemoveOnRouteChangedEventListener();

  void logVehicleRouteOverviewSetRouteOverviewEnabled();

  void logVehicleRouteOverviewClearEventListeners();

  /**
   * Log belonging to VehicleReporter class.
   */

  void logVehicleReporterCreateInstance(zzaby vehicle);

  /**
   * Each VehicleReporter method below takes the vehicle it acts on, unlike the FleetEngine methods
   * above.
   */
  void logVehicleReporterGetInstance(zzaby vehicle);

  void logVehicleReporterGetLocationReportingInterval(zzaby vehicle);

  /**
   * The interval comes first and the vehicle last, matching the FleetEngine setter plus the
   * vehicle.
   */
  void logVehicleReporterSetLocationReportingInterval(long millisecond, zzaby vehicle);

  void logVehicleReporterDisableLocationTracking(zzaby vehicle);

  void logVehicleReporterEnableLocationTracking(zzaby vehicle);

  void logVehicleReporterIsLocationTrackingEnabled(zzaby vehicle);

  void logVehicleReporterSetSupplementalLocation(zzaby vehicle);

  void logVehicleReporterSetVehicleState(zzaby vehicle);

  /**
   * Arrived, completed and en route are separate calls, one per stop transition.
   */
  void logVehicleReporterArrivedAtStop(zzaby vehicle);

  void logVehicleReporterCompletedStop(zzaby vehicle);

  void logVehicleReporterEnrouteToNextStop(zzaby vehicle);

  void logVehicleReporterGetRemainingVehicleStops(zzaby vehicle);

  void logVehicleReporterSetVehicleStops(zzaby vehicle);

  void logVehicleReporterClearInstance(zzaby vehicle);

  /**
   * Navigation and route event logs.
   */

  void logCreateTransactionInstance();

  void logCreateNavigationInstance();

  void logLocationChanged();

  /**
   * Carries a long time value with the event; the method does not say which moment it is.
   */
  void logRouteChanged(long time);

  /**
   * Carries the new navigation status object rather than a plain flag.
   */
  void logNavigationStatusChanged(zzaff navigationStatus);

  /**
   * The error and success outcomes of a navigation reset are logged by separate methods.
   */
  void logNavResetError();

  void logNavReset();

  /**
   * Time remaining is a long, while the distance below is an int.
   */
  void logRemainingTimeUpdated(long time);

  void logRemainingDistanceUpdated(int remainingDistance);

  /**
   * Log auth token latency.
   */

  void logAuthTokenLatency(long latency);

  /**
   * Log belonging to DeliveryDriverApi class.
   */

  void logDeliveryDriverApiCreateInstance();

  /**
   * Same create, get and clear pattern as the other API entry points.
   */
  void logDeliveryDriverApiGetInstance();

  void logDeliveryDriverApiClearInstance();

  /**
   * Logged when the SDK version is read through the delivery API.
   */
  void logDeliveryDriverApiGetDriverSdkVersion();

  void logDeliveryDriverApiGetDeliveryTaskManager();

  void logDeliveryDriverApiGetDeliveryVehicleManager();

  void logDeliveryDriverApiGetDeliveryVehicleReporter();

  /**
   * Log belonging to DeliveryVehicleManager and DeliveryTaskManager classes.
   */

  void logDeliveryVehicleManagerCreateVehicle();

  /**
   * Managers log only the call; request details go through the request methods below.
   */
  void logDeliveryVehicleManagerGetVehicle();

  void logDeliveryTaskManagerCreateTask();

  void logDeliveryTaskManagerUpdateTask();
  
  /**
   * Log belonging to RidesharingDriverApi class.
   */

  void logRidesharingDriverApiCreateInstance();

  /**
   * Mirrors the delivery API methods, but for the ridesharing entry point.
   */
  void logRidesharingDriverApiGetInstance();

  void logRidesharingDriverApiClearInstance();

  void logRidesharingDriverApiGetDriverSdkVersion();

  void logRidesharingDriverApiGetRidesharingVehicleManager();

  void logRidesharingDriverApiGetRidesharingVehicleReporter();

  /**
   * Log belonging to RouteOverviewEventBus class.
   */

  void logRouteOverviewEventBusCreateInstance();

  /**
   * Same create, get and clear pattern as the other API entry points.
   */
  void logRouteOverviewEventBusGetInstance();

  void logRouteOverviewEventBusClearInstance();

  /**
   * Log belonging to Navigation/DriverApp class.
   */

  void logApplicationStateForeground();

  /**
   * Called from DriverAppLifecycleObserver.onPause; foreground is called from onResume.
   */
  void logApplicationStateBackground();

  /**
   * Request and response logs for vehicle and task calls.
   */

  void logUpdateVehicleRequestEvent(
      zzaga request, String vehicleName, long requestId);

  /**
   * Takes the same vehicleName and requestId as its request method, plus a zzym for the response.
   */
  void logUpdateVehicleResponseEvent(
      String vehicleName, long requestId, zzym place);

  /**
   * Error variant of the response: the exception replaces the zzym argument.
   */
  void logUpdateVehicleResponseErrorEvent(
      @NonNull Exception exception, @NonNull String vehicleName, long requestId);

  void logUpdateDeliveryVehicleRequestEvent(
      zzadx request, String vehicleName, long requestId);

  void logUpdateDeliveryVehicleResponseEvent(
      String vehicleName, long requestId, zzym place);

  void logUpdateDeliveryVehicleResponseErrorEvent(
      @NonNull Exception exception, @NonNull String vehicleName, long requestId);

  /**
   * Uses a zzadm request type; the update methods use zzaga and zzadx.
   */
  void logGetDeliveryVehicleRequestEvent(
      zzadm request, String vehicleName, long requestId);

  /**
   * Takes no request object, only the vehicle name and request id.
   */
  void logCreateDeliveryVehicleRequestEvent(
      @NonNull String vehicleName, long requestId);

  void logCreateDeliveryVehicleResponseEvent(
      String vehicleName, long requestId, zzym place);

  void logCreateDeliveryVehicleResponseErrorEvent(
      @NonNull Exception exception, @NonNull String vehicleName, long requestId);

  void logGetDeliveryVehicleResponseErrorEvent(
      @NonNull Exception exception, @NonNull String vehicleName, long requestId);

  /**
   * The only response method that also carries a result count.
   */
  void logGetDeliveryVehicleResponseEvent(
      String vehicleName, long requestId, zzym place, int resultCount);

  /**
   * Task creation adds a taskId to the vehicle name and request id.
   */
  void logCreateDeliveryTaskRequestEvent(
      @NonNull String taskId, @NonNull String vehicleName, long requestId);

  void logCreateDeliveryTaskResponseEvent(
      String taskId, String vehicleName, long requestId, zzym place);

  /**
   * Carries taskId as well, so it lines up with the create task request.
   */
  void logCreateDeliveryTaskResponseErrorEvent(
      @NonNull Exception exception, @NonNull String taskId, @NonNull String vehicleName, long requestId);

  /**
   * Unlike task creation, takes a zzaea request object and no separate taskId.
   */
  void logUpdateDeliveryTaskRequestEvent(
      zzaea request, String vehicleName, long requestId);

  void logUpdateDeliveryTaskResponseErrorEvent(
      @NonNull Exception exception, @NonNull String vehicleName, long requestId);

  /**
   * Pairs with the task update request through vehicleName and requestId.
   */
  void logUpdateDeliveryTaskResponseEvent(
      String vehicleName, long requestId, zzym place);
}
