/*
 * Wires GNSS capture together for a host app and starts it through a bound service. The
 * constructor gives one RecordBuffer to both the GnssSatelliteConverter and the
 * FusedLocationLogger. It also reduces the config's field list to a FieldFilter for the converter
 * and puts both components behind a RecordingSwitch. start checks fine-location permission, builds
 * the controller and binds GnssLoggingService; the controller reaches the service only later, when
 * LoggingServiceConnection receives the binding.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.google.android.gms.internal.transportation_driver.Metadata;

import com.google.android.gms.location.FusedLocationProviderClient;

import java.util.List;

/** Starts and manages GNSS data logging. */
public final class GnssLoggingController {
  private final GnssLogConfig config;
  private final RecordBuffer recordBuffer;
  private final RecordingSwitch toggle;

  public GnssLoggingController(
      LocationManager locationManager,
      GnssLogConfig config,
      FusedLocationProviderClient fusedLocationClient) {
    this.config = config;
    recordBuffer = new RecordBuffer();
    FieldFilter filter = clipFields(config.getFieldFilter());
    GnssSatelliteConverter locationRecorder =
        new GnssSatelliteConverter(locationManager, recordBuffer, filter);
    FusedLocationLogger recordUploader =
        new FusedLocationLogger(fusedLocationClient, config, recordBuffer);
    // The switch holds the only references the controller keeps to the converter and logger, so
    // starting and stopping capture goes through it.
    toggle = new RecordingSwitch(locationRecorder, recordUploader);
  }

  /**
   * Starts SV data capture with the given config, or returns null when GNSS logging is not
   * supported.
   */
  public static GnssLoggingController start(
      Context context, GnssLogConfig config, HostAppLifecycleObserver observer) {
    // Without fine-location permission nothing is created or bound, and the caller gets null.
    if (!GnssLoggingService.isFineLocationGranted(context)) {
      return null;
    }
    LocationManager locationManager =
        (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    FusedLocationProviderClient fusedLocationClient =
        new FusedLocationProviderClient(context);
    GnssLoggingController controller =
        new GnssLoggingController(locationManager, config, fusedLocationClient);
    // BIND_AUTO_CREATE creates the service if it is not running. Binding completes asynchronously,
    // so the controller is returned before LoggingServiceConnection hands it to the service.
    context.bindService(
        new Intent(context, GnssLoggingService.class),
        new LoggingServiceConnection(controller, observer),
        Context.BIND_AUTO_CREATE);
    return controller;
  }

  /** Provides the source of measurement data fetch. */
  public final RecordSource getRecordSource() {
    // Returns the RecordBuffer that is shared with the converter and logger, typed as a
    // RecordSource.
    return recordBuffer;
  }

  /** Provides the configuration of the logging feature. */
  public final GnssLogConfig getConfig() {
    return config;
  }

  /** Provides the switch for recording. */
  public final RecordingSwitch getToggle() {
    return toggle;
  }

  /** Builds a FieldFilter that enables the fields named in the given message. */
  private static FieldFilter clipFields(Metadata metadata) {
    FieldFilterBuilder builder = new FieldFilterBuilder();
    // Every flag is first set to false so that fields missing from the list stay off, and each
    // recognised name then turns its own flag on. For example, the list [svid, used_in_fix]
    // enables only svid and usedInFix; names that match nothing are ignored.
    builder.setStatusRecordedTime(false);
    builder.setAzimuthDegrees(false);
    builder.setBasebandCn0DbHz(false);
    builder.setCarrierFrequencyHz(false);
    builder.setCn0DbHz(false);
    builder.setConstellationType(false);
    builder.setElevationDegrees(false);
    builder.setSatelliteCount(false);
    builder.setSvid(false);
    builder.setUsedInFix(false);
    // Matching is exact and case-sensitive through List.contains, and a name listed twice has no
    // extra effect.
    List<String> fields = metadata.getFields();
    if (fields.contains("status_recorded_time")) {
      builder.setStatusRecordedTime(true);
    }
    if (fields.contains("azimuth_degrees")) {
      builder.setAzimuthDegrees(true);
    }

    if (fields.contains("")) {
      builder.setBasebandCn0DbHz(true);
    }
    if (fields.contains("carrier_frequency_hz")) {
      builder.setCarrierFrequencyHz(true);
    }

    if (fields.contains("")) {
      builder.setCn0DbHz(true);
    }
    if (fields.contains("constellation_type")) {
      builder.setConstellationType(true);
    }

    if (fields.contains("elevation_degrees")) {
      builder.setElevationDegrees(true);
    }
    if (fields.contains("satellite_count")) {
      builder.setSatelliteCount(true);
    }

    if (fields.contains("svid")) {
      builder.setSvid(true);
    }
    if (fields.contains("used_in_fix")) {
      builder.setUsedInFix(true);
    }
    return builder.build();
  }
}
