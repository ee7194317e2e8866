/*
 * Turns each logging call into one finished record and hands it to a single writer. Each public
 * method fills a fresh builder with one or more of the following: a true flag, a timestamp, an id,
 * a duration, a location or an error status. It then passes that builder to a private send helper,
 * which wraps it in a new record from zzabp.zzd(), in some paths by way of an intermediate zzabm
 * wrapper. Every path ends in sendClientEvent, which adds the SDK version, the optional session
 * and client ids and the optional experiment id, then calls eventSink.write. The logger's own
 * state is five final fields set in the constructor; all builders are local, so the logger itself
 * keeps nothing between calls.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.logging;

import com.google.android.gms.internal.transportation_driver.zzaaa;
import com.google.android.gms.internal.transportation_driver.zzaab;
import com.google.android.gms.internal.transportation_driver.zzaac;
import com.google.android.gms.internal.transportation_driver.zzaad;
import com.google.android.gms.internal.transportation_driver.zzaae;
import com.google.android.gms.internal.transportation_driver.zzaaf;
import com.google.android.gms.internal.transportation_driver.zzaag;
import com.google.android.gms.internal.transportation_driver.zzaah;
import com.google.android.gms.internal.transportation_driver.zzaai;
import com.google.android.gms.internal.transportation_driver.zzaaj;
import com.google.android.gms.internal.transportation_driver.zzaak;
import com.google.android.gms.internal.transportation_driver.zzaal;
import com.google.android.gms.internal.transportation_driver.zzaam;
import com.google.android.gms.internal.transportation_driver.zzaan;
import com.google.android.gms.internal.transportation_driver.zzaao;
import com.google.android.gms.internal.transportation_driver.zzaap;
import com.google.android.gms.internal.transportation_driver.zzaaq;
import com.google.android.gms.internal.transportation_driver.zzaar;
import com.google.android.gms.internal.transportation_driver.zzaas;
import com.google.android.gms.internal.transportation_driver.zzaat;
import com.google.android.gms.internal.transportation_driver.zzaau;
import com.google.android.gms.internal.transportation_driver.zzaav;
import com.google.android.gms.internal.transportation_driver.zzaaw;
import com.google.android.gms.internal.transportation_driver.zzaax;
import com.google.android.gms.internal.transportation_driver.zzaay;
import com.google.android.gms.internal.transportation_driver.zzaaz;
import com.google.android.gms.internal.transportation_driver.zzaba;
import com.google.android.gms.internal.transportation_driver.zzabb;
import com.google.android.gms.internal.transportation_driver.zzabe;
import com.google.android.gms.internal.transportation_driver.zzabf;
import com.google.android.gms.internal.transportation_driver.zzabg;
import com.google.android.gms.internal.transportation_driver.zzabh;
import com.google.android.gms.internal.transportation_driver.zzabi;
import com.google.android.gms.internal.transportation_driver.zzabj;
import com.google.android.gms.internal.transportation_driver.zzabk;
import com.google.android.gms.internal.transportation_driver.zzabl;
import com.google.android.gms.internal.transportation_driver.zzabm;
import com.google.android.gms.internal.transportation_driver.zzabn;
import com.google.android.gms.internal.transportation_driver.zzabo;
import com.google.android.gms.internal.transportation_driver.zzabp;
import com.google.android.gms.internal.transportation_driver.zzabq;
import com.google.android.gms.internal.transportation_driver.zzabr;
import com.google.android.gms.internal.transportation_driver.zzabs;
import com.google.android.gms.internal.transportation_driver.zzabt;
import com.google.android.gms.internal.transportation_driver.zzabu;
import com.google.android.gms.internal.transportation_driver.zzabv;
import com.google.android.gms.internal.transportation_driver.zzabw;
import com.google.android.gms.internal.transportation_driver.zzaby;
import com.google.android.gms.internal.transportation_driver.zzabz;
import com.google.android.gms.internal.transportation_driver.zzaca;
import com.google.android.gms.internal.transportation_driver.zzacb;
import com.google.android.gms.internal.transportation_driver.zzacc;
import com.google.android.gms.internal.transportation_driver.zzacd;
import com.google.android.gms.internal.transportation_driver.zzace;
import com.google.android.gms.internal.transportation_driver.zzacf;
import com.google.android.gms.internal.transportation_driver.zzadm;
import com.google.android.gms.internal.transportation_driver.zzadx;
import com.google.android.gms.internal.transportation_driver.zzaea;
import com.google.android.gms.internal.transportation_driver.zzaff;
import com.google.android.gms.internal.transportation_driver.zzaga;
import com.google.android.gms.internal.transportation_driver.zzamf;
import com.google.android.gms.internal.transportation_driver.zzamk;
import com.google.android.gms.internal.transportation_driver.zzth;
import com.google.android.gms.internal.transportation_driver.zzup;
import com.google.android.gms.internal.transportation_driver.zzuq;
import com.google.android.gms.internal.transportation_driver.zzym;
import com.google.android.gms.internal.transportation_driver.zzzh;
import com.google.android.gms.internal.transportation_driver.zzzj;
import com.google.android.gms.internal.transportation_driver.zzzr;
import com.google.android.gms.internal.transportation_driver.zzzs;
import com.google.android.gms.internal.transportation_driver.zzzv;
import com.google.android.gms.internal.transportation_driver.zzzw;

/**
 * Processes events emitted by the driver API and writes them to the given {@link EventWriter}.
 */
public final class DriverEventLogger implements Logger {

  /**
   * Destination of every finished record; sendClientEvent is the only place that writes to it.
   */
  private final EventWriter eventSink;
  /**
   * Set to a fixed string in the constructor rather than from an argument, and stamped into the
   * client-info block of every record.
   */
  private final String sdkVersion;

  /**
   * May be null; sendClientEvent then leaves the session id unset rather than passing null to the
   * builder.
   */
  private final String sessionId;

  /**
   * May be null; sendClientEvent then leaves the client id unset, as it does for the session id.
   */
  private final String clientId;

  /**
   * Optional; when null, sendClientEvent sets no experiment id on the record at all.
   */
  private final String experimentId;

  // The reported SDK version is fixed; the second and the last argument are not used.
  public DriverEventLogger(
      EventWriter eventSink,
      String apiKey,
      String sessionId,
      String clientId,
      String experimentId,
      byte[] ignored) {
    // References are stored without null checks, so a null eventSink is only noticed when the
    // first record is written, where the call to write throws NullPointerException.
    this.eventSink = eventSink;
    this.sdkVersion = "4.4.0";
    this.sessionId = sessionId;
    this.clientId = clientId;
    this.experimentId = experimentId;
  }

  /**
   * Wraps the event in a zzabm wrapper through its zza setter, builds the wrapper with zzn, stores
   * it on a fresh zzabo through zze, and finishes through sendClientEvent. The other wrapper-based
   * helpers follow the same steps and differ only in which zzabm setter receives the event.
   */
  private void sendDriverApiEvent(zzaaa eventBuilder) {
    zzabo logEventBuilder = zzabp.zzd();
    zzabm clientEventBuilder = zzabn.zzd();
    clientEventBuilder.zza(eventBuilder);
    // The wrapper is built before it is stored, so a change made to clientEventBuilder after this
    // line would not reach the record.
    logEventBuilder.zze(clientEventBuilder.zzn());
    sendClientEvent(logEventBuilder);
  }

  /**
   * Same wrapper path as sendDriverApiEvent, but the event goes into the zzabm wrapper through
   * zzb.
   */
  private void sendDeliveryTaskManagerEvent(
      zzaag task) {
    zzabo logEventBuilder = zzabp.zzd();
    zzabm clientEventBuilder = zzabn.zzd();
    clientEventBuilder.zzb(task);
    logEventBuilder.zze(clientEventBuilder.zzn());
    sendClientEvent(logEventBuilder);
  }

  /**
   * Same wrapper path, with the event stored through zzabm.zzc.
   */
  private void sendDeliveryVehicleManagerEvent(zzaau toggle) {
    zzabo logEventBuilder = zzabp.zzd();
    zzabm clientEventBuilder = zzabn.zzd();
    clientEventBuilder.zzc(toggle);
    logEventBuilder.zze(clientEventBuilder.zzn());
    sendClientEvent(logEventBuilder);
  }

  /**
   * Same wrapper path, with the event stored through zzabm.zzd; every logFleetEngine* method
   * except the handler reset ends here, as does logSetFleetEngineConfig.
   */
  private void sendFleetEngineEvent(zzaba featureSet) {
    zzabo logEventBuilder = zzabp.zzd();
    zzabm clientEventBuilder = zzabn.zzd();
    clientEventBuilder.zzd(featureSet);
    logEventBuilder.zze(clientEventBuilder.zzn());
    sendClientEvent(logEventBuilder);
  }

  /**
   * Unlike the wrapper-based helpers, this puts the event straight on the zzabo record through
   * zzb, with no zzabm wrapper in between.
   */
  private void sendNavigationEvent(zzabi navigationEvent) {
    zzabo logEventBuilder = zzabp.zzd();
    logEventBuilder.zzb(navigationEvent);
    sendClientEvent(logEventBuilder);
  }

  /**
   * Puts the event on the record through zzc and sets no top-level operation id; callers that need
   * one keep it inside their inner request or response instead.
   */
  private void sendDeliveryEvent(zzabk delivery) {
    zzabo logEventBuilder = zzabp.zzd();
    logEventBuilder.zzc(delivery);
    sendClientEvent(logEventBuilder);
  }

  /**
   * Same as sendDeliveryEvent plus a top-level operation id set with zzf. Only the three
   * create-task methods use it, because their inner messages hold the task id rather than the
   * operation id; for example, a request for task "t1" under operation "op1" carries "t1" inside
   * and "op1" on the outer record.
   */
  private void sendDeliveryEventForId(
      zzabk eventBuilder, String operationId) {
    zzabo logEventBuilder = zzabp.zzd();
    logEventBuilder.zzc(eventBuilder);
    logEventBuilder.zzf(operationId);
    sendClientEvent(logEventBuilder);
  }

  /**
   * Nests the event one level deeper: the zzabe goes into a new zzabi through zza, which then
   * travels the navigation path. As a result, a nav-state event sits two builders below the record
   * header.
   */
  private void sendNavStateEvent(zzabe navState) {
    zzabi navigationEventBuilder = zzabj.zzd();
    navigationEventBuilder.zza(navState);
    sendNavigationEvent(navigationEventBuilder);
  }

  /**
   * Same wrapper path, with the event stored through zzabm.zze.
   */
  private void sendRidesharingEvent(zzabq ridesharingEvent) {
    zzabo logEventBuilder = zzabp.zzd();
    zzabm clientEventBuilder = zzabn.zzd();
    clientEventBuilder.zze(ridesharingEvent);
    logEventBuilder.zze(clientEventBuilder.zzn());
    sendClientEvent(logEventBuilder);
  }

  /**
   * Common tail of every path. It builds the client-info block, attaches it, adds the experiment
   * id, builds the whole record and writes it. Because the helpers and several public methods call
   * this last, anything set on logEventBuilder after it returns is never written.
   */
  private void sendClientEvent(zzabo logEventBuilder) {
    zzzr clientInfo = zzzs.zzd();
    // The SDK version is set on every record unconditionally, so even a record with no ids still
    // identifies the version.
    clientInfo
        .zzc(sdkVersion);
    // Only null is skipped here; an empty string is not null and is stored as given.
    if (sessionId != null) {
      clientInfo.zzb(sessionId);
    }
    if (clientId != null) {
      clientInfo.zza(clientId);
    }
    // The client-info block is built and attached before the record itself is built on the write
    // line, so it is part of what the sink receives.
    logEventBuilder
        .zza(clientInfo.zzn());

    // The experiment id goes on the outer record rather than into the client-info block.
    if (experimentId != null) {
      logEventBuilder.zzg(experimentId);
    }

    // Nothing here catches exceptions, so an exception thrown by write propagates to whichever
    // public log method was called.
    eventSink.write(logEventBuilder.zzn());
  }

  /**
   * Same wrapper path, with the event stored through zzabm.zzf.
   */
  private void sendRouteOverviewApiEvent(
      zzabs eventBuilder) {
    zzabo logEventBuilder = zzabp.zzd();
    zzabm clientEventBuilder = zzabn.zzd();
    clientEventBuilder.zzf(eventBuilder);
    logEventBuilder.zze(clientEventBuilder.zzn());
    sendClientEvent(logEventBuilder);
  }

  /**
   * Same wrapper path, with the event stored through zzabm.zzg.
   */
  private void sendRouteOverviewEventBusEvent(
      zzabu eventBuilder) {
    zzabo logEventBuilder = zzabp.zzd();
    zzabm clientEventBuilder = zzabn.zzd();
    clientEventBuilder.zzg(eventBuilder);
    logEventBuilder.zze(clientEventBuilder.zzn());
    sendClientEvent(logEventBuilder);
  }

  /**
   * Same wrapper path, with the event stored through zzabm.zzt; logCreateNavigationInstance,
   * logCreateTransactionInstance and every logVehicleReporter* method end here.
   */
  private void sendVehicleReporterEvent(zzabw eventBuilder) {
    zzabo logEventBuilder = zzabp.zzd();
    zzabm clientEventBuilder = zzabn.zzd();
    clientEventBuilder.zzt(eventBuilder);
    logEventBuilder.zze(clientEventBuilder.zzn());
    sendClientEvent(logEventBuilder);
  }

  /**
   * Same wrapper path, with the event stored through zzabm.zzu.
   */
  private void sendVehicleRouteOverviewEvent(
      zzaca eventBuilder) {
    zzabo logEventBuilder = zzabp.zzd();
    zzabm clientEventBuilder = zzabn.zzd();
    clientEventBuilder.zzu(eventBuilder);
    logEventBuilder.zze(clientEventBuilder.zzn());
    sendClientEvent(logEventBuilder);
  }

  /**
   * Converts any exception into an error-status message. The code starts as zzamf.UNKNOWN and is
   * replaced only when the exception is a zzamk, in which case it is read through zzb().zza(). The
   * numeric form from statusCode.zza() is stored, and the message is copied only when non-null.
   * For example, an IllegalStateException("boom") gives UNKNOWN's number plus "boom"; a
   * RuntimeException with no message gives the code alone. The argument must be non-null, since
   * getMessage is called on it directly.
   */
  private static zzzw toErrorStatus(Exception exception) {
    zzamf statusCode = zzamf.UNKNOWN;
    if (exception instanceof zzamk) {
      zzamk error = (zzamk) exception;
      statusCode = error.zzb().zza();
    }

    zzzv errorStatus = zzzw.zzd();
    errorStatus.zza(statusCode.zza());
    if (exception.getMessage() != null) {
      errorStatus.zzb(exception.getMessage());
    }
    return errorStatus.zzn();
  }

  @Override
  public void logApplicationStateBackground() {
    zzabo logEventBuilder = zzabp.zzd();
    // The record carries only the value 4 in zzt plus the common header; the foreground method
    // below differs only by passing 3.
    logEventBuilder.zzt(4);
    sendClientEvent(logEventBuilder);
  }

  @Override
  public void logApplicationStateForeground() {
    zzabo logEventBuilder = zzabp.zzd();
    logEventBuilder.zzt(3);
    sendClientEvent(logEventBuilder);
  }

  @Override
  public void logAuthTokenLatency(long d) {
    // The latency d is converted by zzzh.zza before it is stored. This method builds the zzabl
    // itself with zzn.
    zzabk deliveryBuilder = zzabl.zzd();
    deliveryBuilder.zza(zzzh.zza(d));
    zzabl deliveryEvent = deliveryBuilder.zzn();
    zzabo logEventBuilder = zzabp.zzd();
    // The built zzabl is stored through zzabo.zzd, a different slot from the zzc setter that
    // sendDeliveryEvent uses, so this event cannot travel through that helper.
    logEventBuilder.zzd(deliveryEvent);
    sendClientEvent(logEventBuilder);
  }

  @Override
  public void logCreateDeliveryTaskRequestEvent(String operationId, String taskId, long timestamp) {
    // The inner request holds the task id and the timestamp; the operation id is added to the
    // outer record by sendDeliveryEventForId.
    zzaac request = zzaad.zzd();
    request.
        zza(taskId);
    // zzzj.zzb converts the raw timestamp before it is stored; every request and response method
    // in this class applies the same conversion.
    request.
        zzb(zzzj.zzb(timestamp));

    zzabk delivery = zzabl.zzd();
    delivery.
        zzb(request.zzn());
    sendDeliveryEventForId(delivery, operationId);
  }

  @Override
  public void logCreateDeliveryTaskResponseErrorEvent(
      Exception exception, String operationId, String taskId, long timestamp) {
    // The error response uses the same zzaae builder as the success response below and lands in
    // the same zzc slot. The two differ only in whether a status is set through zza or a location
    // through zzd.
    zzaae response = zzaaf.zzd();
    response.
        zzb(taskId);
    response.
        zzc(zzzj.zzb(timestamp));
    response.
        zza(toErrorStatus(exception));

    zzabk delivery = zzabl.zzd();
    delivery.
        zzc(response.zzn());
    sendDeliveryEventForId(delivery, operationId);
  }

  @Override
  public void logCreateDeliveryTaskResponseEvent(
      String operationId, String taskId, long timestamp, zzym location) {
    zzaae response = zzaaf.zzd();
    response.
        zzb(taskId);
    response.
        zzc(zzzj.zzb(timestamp));
    // The location is optional; when it is null the response carries only the task id and the
    // timestamp.
    if (location != null) {
      response.
          zzd(location);
    }

    zzabk delivery = zzabl.zzd();
    delivery.
        zzc(response.zzn());
    sendDeliveryEventForId(delivery, operationId);
  }

  @Override
  public void logCreateDeliveryVehicleRequestEvent(String operationId, long timestamp) {
    // Here the operation id goes inside the request through zza, and the event travels through
    // sendDeliveryEvent, so the outer record has no top-level operation id, unlike the
    // task-creation records.
    zzaam request = zzaan.zzd();
    request.zza(operationId);
    request.zzb(zzzj.zzb(timestamp));

    zzabk delivery = zzabl.zzd();
    delivery.zzf(request.zzn());
    sendDeliveryEvent(delivery);
  }

  @Override
  public void logCreateDeliveryVehicleResponseErrorEvent(
      Exception exception, String operationId, long timestamp) {
    // Failure and success responses for vehicle creation share the zzaao builder and the delivery
    // zzg slot; only the status or location field differs.
    zzaao route = zzaap.zzd();
    route.zzb(operationId);
    route.zzc(zzzj.zzb(timestamp));
    route.zza(toErrorStatus(exception));

    zzabk delivery = zzabl.zzd();
    delivery.zzg(route.zzn());
    sendDeliveryEvent(delivery);
  }

  @Override
  public void logCreateDeliveryVehicleResponseEvent(
      String operationId, long timestamp, zzym location) {
    zzaao route = zzaap.zzd();
    route.zzb(operationId);
    route.zzc(zzzj.zzb(timestamp));
    // A null location is simply left out, as in the other success responses.
    if (location != null) {
      route.
          zzd(location);
    }

    zzabk delivery = zzabl.zzd();
    delivery.zzg(route.zzn());
    sendDeliveryEvent(delivery);
  }

  @Override
  public void logCreateNavigationInstance() {
    // Sets one flag on a fresh vehicle-reporter builder: zze here, zzf in
    // logCreateTransactionInstance. Unlike the logVehicleReporter* methods, no zzaby params are
    // attached.
    zzabw eventBuilder = zzabz.zzd();
    eventBuilder.zze(true);
    sendVehicleReporterEvent(eventBuilder);
  }

  @Override
  public void logCreateTransactionInstance() {
    zzabw eventBuilder = zzabz.zzd();
    eventBuilder.zzf(true);
    sendVehicleReporterEvent(eventBuilder);
  }

  @Override
  public void logDeliveryDriverApiClearInstance() {
    // Each driver-API method sets exactly one true flag on a fresh zzaaa, and the setter alone
    // identifies the event: clear is zza, create zzb, task manager zzc, vehicle manager zzd, SDK
    // version zze, get instance zzf and vehicle reporter zzg. Changing a setter changes which
    // event the record reports.
    zzaaa eventBuilder = zzaab.zzd();
    eventBuilder
        .zza(true);
    sendDriverApiEvent(eventBuilder);
  }

  @Override
  public void logDeliveryDriverApiCreateInstance() {
    zzaaa eventBuilder = zzaab.zzd();
    eventBuilder
        .zzb(true);
    sendDriverApiEvent(eventBuilder);
  }

  @Override
  public void logDeliveryDriverApiGetDeliveryTaskManager() {
    zzaaa eventBuilder = zzaab.zzd();
    eventBuilder
        .zzc(true);
    sendDriverApiEvent(eventBuilder);
  }

  @Override
  public void logDeliveryDriverApiGetDeliveryVehicleManager() {
    zzaaa eventBuilder = zzaab.zzd();
    eventBuilder
        .zzd(true);
    sendDriverApiEvent(eventBuilder);
  }

  @Override
  public void logDeliveryDriverApiGetDeliveryVehicleReporter() {
    zzaaa eventBuilder = zzaab.zzd();
    eventBuilder
        .zzg(true);
    sendDriverApiEvent(eventBuilder);
  }

  @Override
  public void logDeliveryDriverApiGetDriverSdkVersion() {
    zzaaa eventBuilder = zzaab.zzd();
    eventBuilder
        .zze(true);
    sendDriverApiEvent(eventBuilder);
  }

  @Override
  public void logDeliveryDriverApiGetInstance() {
    zzaaa eventBuilder = zzaab.zzd();
    eventBuilder
        .zzf(true);
    sendDriverApiEvent(eventBuilder);
  }

  @Override
  public void logDeliveryTaskManagerCreateTask() {
    // Task-manager events use zza for create and zzb for update, on a fresh zzaag each time.
    zzaag taskManagerEvent = zzaah.zzd();
    taskManagerEvent
        .zza(true);
    sendDeliveryTaskManagerEvent(taskManagerEvent);
  }

  @Override
  public void logDeliveryTaskManagerUpdateTask() {
    zzaag taskManagerEvent = zzaah.zzd();
    taskManagerEvent
        .zzb(true);
    sendDeliveryTaskManagerEvent(taskManagerEvent);
  }

  @Override
  public void logDeliveryVehicleManagerCreateVehicle() {
    // Vehicle-manager events use zza for create and zzb for get.
    zzaau toggle = zzaav.zzd();
    toggle.
        zza(true);
    sendDeliveryVehicleManagerEvent(toggle);
  }

  @Override
  public void logDeliveryVehicleManagerGetVehicle() {
    zzaau toggle = zzaav.zzd();
    toggle.
        zzb(true);
    sendDeliveryVehicleManagerEvent(toggle);
  }

  @Override
  public void logFleetEngineClearInstance() {
    // Fleet-engine flags: clear is zza, create zzb, get instance zzc, get interval zzd, tracking
    // query zze, set config zzf, supplemental location zzu and vehicle state zzv.
    zzaba featureSet = zzabb.zzd();
    featureSet
        .zza(true);
    sendFleetEngineEvent(featureSet);
  }

  @Override
  public void logFleetEngineCreateInstance() {
    zzaba featureSet = zzabb.zzd();
    featureSet
        .zzb(true);
    sendFleetEngineEvent(featureSet);
  }

  @Override
  public void logFleetEngineDisableLocationTracking() {
    zzaba featureSet = zzabb.zzd();
    // Tracking state is not a bare flag. The boolean is wrapped by zzth.zze before zzt stores it,
    // so disable and enable write the same field and differ only in the wrapped value.
    featureSet.zzt(zzth.zze(false));
    sendFleetEngineEvent(featureSet);
  }

  @Override
  public void logFleetEngineEnableLocationTracking() {
    zzaba featureSet = zzabb.zzd();
    featureSet.zzt(zzth.zze(true));
    sendFleetEngineEvent(featureSet);
  }

  @Override
  public void logFleetEngineGetInstance() {
    zzaba featureSet = zzabb.zzd();
    featureSet
        .zzc(true);
    sendFleetEngineEvent(featureSet);
  }

  @Override
  public void logFleetEngineGetLocationReportingInterval() {
    zzaba featureSet = zzabb.zzd();
    featureSet
        .zzd(true);
    sendFleetEngineEvent(featureSet);
  }

  @Override
  public void logFleetEngineHandlerReset() {
    // Goes through sendNavStateEvent rather than sendFleetEngineEvent, setting zza on a zzabe.
    // logNavReset and logNavResetError set zzb and zzc on the same type.
    zzabe navState = zzabf.zzd();
    navState
        .zza(true);
    sendNavStateEvent(navState);
  }

  @Override
  public void logFleetEngineIsLocationTrackingEnabled() {
    zzaba featureSet = zzabb.zzd();
    featureSet
        .zze(true);
    sendFleetEngineEvent(featureSet);
  }

  @Override
  public void logFleetEngineSetLocationReportingInterval(long d) {
    zzaba featureSet = zzabb.zzd();

    // d is stored unchanged through zzb on a zzup from zzuq.zzf(), and that builder is handed to
    // zzg. The same duration steps appear in logRemainingTimeUpdated, logRouteChanged and
    // logVehicleReporterSetLocationReportingInterval.
    zzup duration = zzuq.zzf();
    duration.zzb(d);
    featureSet.zzg(duration);
    sendFleetEngineEvent(featureSet);
  }

  @Override
  public void logFleetEngineSetSupplementalLocation() {
    zzaba featureSet = zzabb.zzd();
    featureSet.zzu(true);
    sendFleetEngineEvent(featureSet);
  }

  @Override
  public void logFleetEngineSetVehicleState() {
    zzaba featureSet = zzabb.zzd();
    featureSet.zzv(true);
    sendFleetEngineEvent(featureSet);
  }

  @Override
  public void logGetDeliveryVehicleRequestEvent(
      zzadm params, String operationId, long timestamp) {
    // The request holds the operation id and the converted timestamp, and lands in the delivery
    // zzt slot.
    zzaaq route = zzaar.zzd();
    route.zza(operationId);
    route.zzb(zzzj.zzb(timestamp));

    zzabk delivery = zzabl.zzd();
    delivery.zzt(route.zzn());
    sendDeliveryEvent(delivery);
  }

  @Override
  public void logGetDeliveryVehicleResponseErrorEvent(
      Exception exception, String operationId, long timestamp) {
    zzamf statusCode = zzamf.OK;

    // The error code and message come entirely from toErrorStatus. This response shares the zzaas
    // builder and the delivery zzu slot with the success response below.
    zzaas route = zzaat.zzd();
    route.zzb(operationId);
    route.zzc(zzzj.zzb(timestamp));
    route.zza(toErrorStatus(exception));

    zzabk delivery = zzabl.zzd();
    delivery.zzu(route.zzn());
    sendDeliveryEvent(delivery);
  }

  @Override
  public void logGetDeliveryVehicleResponseEvent(
      String operationId, long timestamp, zzym location, int numberOfTasks) {
    zzaas route = zzaat.zzd();
    route.zzb(operationId);
    route.zzc(zzzj.zzb(timestamp));
    // numberOfTasks is stored as given, with no range check.
    route.zze(numberOfTasks);

    if (location != null) {
      route.zzd(location);
    }

    zzabk delivery = zzabl.zzd();
    delivery.zzu(route.zzn());
    sendDeliveryEvent(delivery);
  }

  @Override
  public void logLocationChanged() {
    // A location change is one true flag, zzb, placed directly on a navigation event.
    zzabi navigationEvent = zzabj.zzd();
    navigationEvent.zzb(true);
    sendNavigationEvent(navigationEvent);
  }

  @Override
  public void logNavReset() {
    zzabe navState = zzabf.zzd();
    navState.zzb(true);
    sendNavStateEvent(navState);
  }

  @Override
  public void logNavResetError() {
    zzabe navState = zzabf.zzd();
    navState.zzc(true);
    sendNavStateEvent(navState);
  }

  @Override
  public void logNavigationStatusChanged(zzaff status) {
    zzabi navigationEvent = zzabj.zzd();
    // The value returned by status.zza() is stored, not the status object, so a null status throws
    // NullPointerException before anything is written.
    navigationEvent.zzc(status.zza());
    sendNavigationEvent(navigationEvent);
  }

  @Override
  public void logRemainingDistanceUpdated(int i) {
    zzabi navigationEvent = zzabj.zzd();
    // The remaining distance i is stored as given through zzd.
    navigationEvent.zzd(i);
    sendNavigationEvent(navigationEvent);
  }

  @Override
  public void logRemainingTimeUpdated(long l) {
    zzabi navigationEvent = zzabj.zzd();

    // The remaining time l takes the same zzup duration steps as the interval setters, and is then
    // stored through zzf.
    zzup duration = zzuq.zzf();
    duration.zzb(l);
    navigationEvent.zzf(duration);
    sendNavigationEvent(navigationEvent);
  }

  @Override
  public void logRidesharingDriverApiClearInstance() {
    // Ridesharing flags: clear is zza, create zzb, SDK version zzc, get instance zzd, vehicle
    // reporter zze and vehicle manager zzf. Reporter and manager sit in the opposite order from
    // their driver-API counterparts.
    zzabq eventBuilder = zzabr.zzd();
    eventBuilder
        .zza(true);
    sendRidesharingEvent(eventBuilder);
  }

  @Override
  public void logRidesharingDriverApiCreateInstance() {
    zzabq eventBuilder = zzabr.zzd();
    eventBuilder
        .zzb(true);
    sendRidesharingEvent(eventBuilder);
  }

  @Override
  public void logRidesharingDriverApiGetDriverSdkVersion() {
    zzabq eventBuilder = zzabr.zzd();
    eventBuilder
        .zzc(true);
    sendRidesharingEvent(eventBuilder);
  }

  @Override
  public void logRidesharingDriverApiGetInstance() {
    zzabq eventBuilder = zzabr.zzd();
    eventBuilder
        .zzd(true);
    sendRidesharingEvent(eventBuilder);
  }

  @Override
  public void logRidesharingDriverApiGetRidesharingVehicleManager() {
    zzabq eventBuilder = zzabr.zzd();
    eventBuilder
        .zzf(true);
    sendRidesharingEvent(eventBuilder);
  }

  @Override
  public void logRidesharingDriverApiGetRidesharingVehicleReporter() {
    zzabq eventBuilder = zzabr.zzd();
    eventBuilder
        .zze(true);
    sendRidesharingEvent(eventBuilder);
  }

  @Override
  public void logRouteChanged(long l) {
    // Two levels of nesting: a zzabg gets a true flag and the duration, is built, and is stored on
    // a navigation event through zze.
    zzabg routeChanged = zzabh.zzd();
    routeChanged
        .zza(true);

    zzup duration = zzuq.zzf();
    duration.zzb(l);
    routeChanged.zzb(duration);

    zzabi navigationEvent = zzabj.zzd();
    navigationEvent.zze(routeChanged.zzn());
    sendNavigationEvent(navigationEvent);
  }

  @Override
  public void logRouteOverviewApiClearInstance() {
    // Route-overview API flags: clear is zza, create zzb, get instance zzc, get stops zzd and get
    // vehicle route overview zze.
    zzabs eventBuilder = zzabt.zzd();
    eventBuilder
        .zza(true);
    sendRouteOverviewApiEvent(eventBuilder);
  }

  @Override
  public void logRouteOverviewApiCreateInstance() {
    zzabs eventBuilder = zzabt.zzd();
    eventBuilder
        .zzb(true);
    sendRouteOverviewApiEvent(eventBuilder);
  }

  @Override
  public void logRouteOverviewApiGetInstance() {
    zzabs eventBuilder = zzabt.zzd();
    eventBuilder
        .zzc(true);
    sendRouteOverviewApiEvent(eventBuilder);
  }

  @Override
  public void logRouteOverviewApiGetStops() {
    zzabs eventBuilder = zzabt.zzd();
    eventBuilder
        .zzd(true);
    sendRouteOverviewApiEvent(eventBuilder);
  }

  @Override
  public void logRouteOverviewApiGetVehicleRouteOverview() {
    zzabs eventBuilder = zzabt.zzd();
    eventBuilder
        .zze(true);
    sendRouteOverviewApiEvent(eventBuilder);
  }

  @Override
  public void logRouteOverviewEventBusClearInstance() {
    // Event-bus flags: clear is zza, create zzb and get instance zzc, on a fresh zzabu each time.
    zzabu eventBuilder = zzabv.zzd();
    eventBuilder
        .zza(true);
    sendRouteOverviewEventBusEvent(eventBuilder);
  }

  @Override
  public void logRouteOverviewEventBusCreateInstance() {
    zzabu eventBuilder = zzabv.zzd();
    eventBuilder
        .zzb(true);
    sendRouteOverviewEventBusEvent(eventBuilder);
  }

  @Override
  public void logRouteOverviewEventBusGetInstance() {
    zzabu eventBuilder = zzabv.zzd();
    eventBuilder
        .zzc(true);
    sendRouteOverviewEventBusEvent(eventBuilder);
  }

  @Override
  public void logSetFleetEngineConfig() {
    // Sets zzf on the fleet-engine builder, so it reaches the sink through the same fleet-engine
    // path as the other flags.
    zzaba featureSet = zzabb.zzd();
    featureSet
        .zzf(true);
    sendFleetEngineEvent(featureSet);
  }

  @Override
  public void logUpdateDeliveryTaskRequestEvent(
      zzaea params, String operationId, long timestamp) {
    // The request stores the operation id, the timestamp and the value returned by params.zzd(),
    // not params itself, so params must be non-null. It lands in the delivery zzd slot.
    zzaai request = zzaaj.zzd();
    request.
        zzb(operationId);
    request.
        zzc(zzzj.zzb(timestamp));
    request.
        zza(params.zzd());

    zzabk delivery = zzabl.zzd();
    delivery.
        zzd(request.zzn());
    sendDeliveryEvent(delivery);
  }

  @Override
  public void logUpdateDeliveryTaskResponseErrorEvent(
      Exception exception, String operationId, long timestamp) {
    // The update-task error and success responses share the zzaak builder and the delivery zze
    // slot.
    zzaak response = zzaal.zzd();
    response.
        zzb(operationId);
    response.
        zzc(zzzj.zzb(timestamp));
    response.
        zza(toErrorStatus(exception));

    zzabk delivery = zzabl.zzd();
    delivery.
        zze(response.zzn());
    sendDeliveryEvent(delivery);
  }

  @Override
  public void logUpdateDeliveryTaskResponseEvent(
      String operationId, long timestamp, zzym location) {
    zzaak response = zzaal.zzd();
    response.
        zzb(operationId);
    response.
        zzc(zzzj.zzb(timestamp));
    if (location != null) {
      response.
          zzd(location);
    }

    zzabk delivery = zzabl.zzd();
    delivery.
        zze(response.zzn());
    sendDeliveryEvent(delivery);
  }

  @Override
  public void logUpdateDeliveryVehicleRequestEvent(
      zzadx params, String operationId, long timestamp) {
    // The request follows the same steps as the update-task request: operation id through zzb,
    // timestamp through zzc and params.zzd() through zza. It lands in the delivery zzv slot, and
    // params must be non-null.
    zzaaw route = zzaax.zzd();
    route.
        zzb(operationId);
    route.
        zzc(zzzj.zzb(timestamp));
    route.
        zza(params.zzd());

    zzabk delivery = zzabl.zzd();
    delivery.
        zzv(route.zzn());
    sendDeliveryEvent(delivery);
  }

  @Override
  public void logUpdateDeliveryVehicleResponseErrorEvent(
      Exception exception, String operationId, long timestamp) {
    zzamf statusCode = zzamf.OK;

    // The update-vehicle error and success responses share the zzaay builder and the delivery zzw
    // slot.
    zzaay routeDraft = zzaaz.zzd();
    routeDraft.
        zzb(operationId);
    routeDraft.
        zzc(zzzj.zzb(timestamp));
    routeDraft.
        zza(toErrorStatus(exception));

    zzabk delivery = zzabl.zzd();
    delivery.
        zzw(routeDraft.zzn());
    sendDeliveryEvent(delivery);
  }

  @Override
  public void logUpdateDeliveryVehicleResponseEvent(
      String operationId, long timestamp, zzym location) {
    zzaay response = zzaaz.zzd();
    response.
        zzb(operationId);
    response.
        zzc(zzzj.zzb(timestamp));
    if (location != null) {
      response.
          zzd(location);
    }

    zzabk delivery = zzabl.zzd();
    delivery.
        zzw(response.zzn());
    sendDeliveryEvent(delivery);
  }

  @Override
  public void logUpdateVehicleRequestEvent(zzaga params, String operationId, long timestamp) {
    // The setter letters differ from the other request builders: here the operation id goes
    // through zza, the timestamp through zzb and params.zzd() through zzc. Copying code between
    // methods must keep each builder type's own setters. The request lands in the delivery zzx
    // slot.
    zzacc request = zzacd.zzd();
    request.
        zza(operationId);
    request.
        zzb(zzzj.zzb(timestamp));
    request.
        zzc(params.zzd());

    zzabk delivery = zzabl.zzd();
    delivery.
        zzx(request.zzn());
    sendDeliveryEvent(delivery);
  }

  @Override
  public void logUpdateVehicleResponseErrorEvent(
      Exception exception, String operationId, long timestamp) {
    // The error and success responses share the zzace builder and the delivery zzy slot, differing
    // only in status versus location.
    zzace response = zzacf.zzd();
    response.
        zzb(operationId);
    response.
        zzc(zzzj.zzb(timestamp));
    response.
        zza(toErrorStatus(exception));

    zzabk delivery = zzabl.zzd();
    delivery.
        zzy(response.zzn());
    sendDeliveryEvent(delivery);
  }

  @Override
  public void logUpdateVehicleResponseEvent(
      String operationId, long timestamp, zzym location) {
    zzace response = zzacf.zzd();
    response.
        zzb(operationId);
    response.
        zzc(zzzj.zzb(timestamp));
    if (location != null) {
      response.
          zzd(location);
    }

    zzabk delivery = zzabl.zzd();
    delivery.
        zzy(response.zzn());
    sendDeliveryEvent(delivery);
  }

  @Override
  public void logVehicleReporterArrivedAtStop(zzaby params) {
    // Every logVehicleReporter* method sets one field and then attaches params through zzx, passed
    // through as given. Flags: arrived is zza, clear zzb, completed zzc, create zzd, en route zzg,
    // get instance zzt, get interval zzu, tracking query zzv, remaining stops zzw, supplemental
    // location zzA and set stops zzB.
    zzabw eventBuilder = zzabz.zzd();
    eventBuilder
        .zza(true);
    eventBuilder.zzx(params);
    sendVehicleReporterEvent(eventBuilder);
  }

  @Override
  public void logVehicleReporterClearInstance(zzaby params) {
    zzabw eventBuilder = zzabz.zzd();
    eventBuilder
        .zzb(true);
    eventBuilder.zzx(params);
    sendVehicleReporterEvent(eventBuilder);
  }

  @Override
  public void logVehicleReporterCompletedStop(zzaby params) {
    zzabw eventBuilder = zzabz.zzd();
    eventBuilder
        .zzc(true);
    eventBuilder.zzx(params);
    sendVehicleReporterEvent(eventBuilder);
  }

  @Override
  public void logVehicleReporterCreateInstance(zzaby params) {
    zzabw eventBuilder = zzabz.zzd();
    eventBuilder
        .zzd(true);
    eventBuilder.zzx(params);
    sendVehicleReporterEvent(eventBuilder);
  }

  @Override
  public void logVehicleReporterDisableLocationTracking(zzaby params) {
    zzabw eventBuilder = zzabz.zzd();
    // As on the fleet-engine side, tracking state is a zzth-wrapped boolean; here it is stored
    // through zzz, and disable and enable differ only in that value.
    eventBuilder.zzz(zzth.zze(false));
    eventBuilder.zzx(params);
    sendVehicleReporterEvent(eventBuilder);
  }

  @Override
  public void logVehicleReporterEnableLocationTracking(zzaby params) {
    zzabw eventBuilder = zzabz.zzd();
    eventBuilder.zzz(zzth.zze(true));
    eventBuilder.zzx(params);
    sendVehicleReporterEvent(eventBuilder);
  }

  @Override
  public void logVehicleReporterEnrouteToNextStop(zzaby params) {
    zzabw eventBuilder = zzabz.zzd();
    eventBuilder
        .zzg(true);
    eventBuilder.zzx(params);
    sendVehicleReporterEvent(eventBuilder);
  }

  @Override
  public void logVehicleReporterGetInstance(zzaby params) {
    zzabw eventBuilder = zzabz.zzd();
    eventBuilder
        .zzt(true);
    eventBuilder.zzx(params);
    sendVehicleReporterEvent(eventBuilder);
  }

  @Override
  public void logVehicleReporterGetLocationReportingInterval(zzaby params) {
    zzabw eventBuilder = zzabz.zzd();
    eventBuilder
        .zzu(true);
    eventBuilder.zzx(params);
    sendVehicleReporterEvent(eventBuilder);
  }

  @Override
  public void logVehicleReporterGetRemainingVehicleStops(zzaby params) {
    zzabw eventBuilder = zzabz.zzd();
    eventBuilder
        .zzw(true);
    eventBuilder.zzx(params);
    sendVehicleReporterEvent(eventBuilder);
  }

  @Override
  public void logVehicleReporterIsLocationTrackingEnabled(zzaby params) {
    zzabw eventBuilder = zzabz.zzd();
    eventBuilder
        .zzv(true);
    eventBuilder.zzx(params);
    sendVehicleReporterEvent(eventBuilder);
  }

  @Override
  public void logVehicleReporterSetLocationReportingInterval(
      long d, zzaby params) {
    // The interval d takes the shared zzup duration steps and is stored through zzy before params
    // are attached.
    zzabw eventBuilder = zzabz.zzd();

    zzup duration = zzuq.zzf();
    duration.zzb(d);
    eventBuilder.zzy(duration);

    eventBuilder.zzx(params);
    sendVehicleReporterEvent(eventBuilder);
  }

  @Override
  public void logVehicleReporterSetSupplementalLocation(zzaby params) {
    zzabw eventBuilder = zzabz.zzd();
    eventBuilder
        .zzA(true);
    eventBuilder.zzx(params);
    sendVehicleReporterEvent(eventBuilder);
  }

  @Override
  public void logVehicleReporterSetVehicleState(zzaby params) {
    zzabw eventBuilder = zzabz.zzd();
    // Vehicle state is stored as a zzth-wrapped true through zzC, whereas
    // logFleetEngineSetVehicleState sets a plain flag through zzv.
    eventBuilder
        .zzC(zzth.zze(true));
    eventBuilder.zzx(params);
    sendVehicleReporterEvent(eventBuilder);
  }

  @Override
  public void logVehicleReporterSetVehicleStops(zzaby params) {
    zzabw eventBuilder = zzabz.zzd();
    eventBuilder
        .zzB(true);
    eventBuilder.zzx(params);
    sendVehicleReporterEvent(eventBuilder);
  }

  @Override
  public void logVehicleRouteOverviewAddOnRouteChangedEventListener() {
    // Vehicle-route-overview flags: add listener is zza, clear listeners zzb, get stops zzc,
    // remove listener zzd and set enabled zze, each on a fresh zzaca sent through
    // sendVehicleRouteOverviewEvent.
    zzaca eventBuilder = zzacb.zzd();
    eventBuilder
        .zza(true);
    sendVehicleRouteOverviewEvent(eventBuilder);
  }

  @Override
  public void logVehicleRouteOverviewClearEventListeners() {
    zzaca eventBuilder = zzacb.zzd();
    eventBuilder
        .zzb(true);
    sendVehicleRouteOverviewEvent(eventBuilder);
  }

  @Override
  public void logVehicleRouteOverviewGetStops() {
    zzaca eventBuilder = zzacb.zzd();
    eventBuilder
        .zzc(true);
    sendVehicleRouteOverviewEvent(eventBuilder);
  }

  @Override
  public void logVehicleRouteOverviewRemoveOnRouteChangedEventListener() {
    zzaca eventBuilder = zzacb.zzd();
    eventBuilder
        .zzd(true);
    sendVehicleRouteOverviewEvent(eventBuilder);
  }

  @Override
  public void logVehicleRouteOverviewSetRouteOverviewEnabled() {
    zzaca eventBuilder = zzacb.zzd();
    eventBuilder
        .zze(true);
    sendVehicleRouteOverviewEvent(eventBuilder);
  }
}
