/*
 * Turns fused location updates into GnssRecord messages and hands each one to the RecordBuffer
 * owned by the FusedLocationLogger it was built with. Every update replaces any record still
 * pending in that buffer. A reader that takes records less often than they arrive therefore sees
 * only the latest one.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import android.location.Location;

import com.google.android.gms.internal.transportation_driver.zzach;
import com.google.android.gms.internal.transportation_driver.zzaci;
import com.google.android.gms.internal.transportation_driver.zzum;
import com.google.android.gms.internal.transportation_driver.zzun;
import com.google.android.gms.internal.transportation_driver.zzvo;
import com.google.android.gms.internal.transportation_driver.zzvq;
import com.google.android.gms.internal.transportation_driver.zzvr;
import com.google.android.gms.internal.transportation_driver.zzzj;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

final class FusedLocationCallback extends LocationCallback {
  final FusedLocationLogger logger;

  public FusedLocationCallback(FusedLocationLogger logger) {
    this.logger = logger;
  }

  @Override
  public void onLocationAvailability(LocationAvailability locationAvailability) {
    // When the location is available nothing is written. Otherwise a record with enabled=false replaces any
    // pending record.
    if (locationAvailability.isLocationAvailable()) {
      return;
    }

    RecordBuffer recordBuffer = FusedLocationLogger.getRecordBuffer(this.logger);
    GnssRecordBuilder builder = GnssRecord.newBuilder();
    builder.setEnabled(false);
    GnssRecord record = (GnssRecord)builder.zzn();
    recordBuffer.setRecord(record);
  }

  @Override
  public void onLocationResult(LocationResult locationResult) {
    RecordBuffer recordBuffer = FusedLocationLogger.getRecordBuffer(this.logger);

    // Only the last location of the batch is used; earlier locations in the same result are
    // dropped.
    Location location = locationResult.getLastLocation();
    zzvo record;
    // With no location the record still says enabled=true but carries no position, time or
    // accuracy.
    if (location == null) {
      GnssRecordBuilder builder = GnssRecord.newBuilder();
      builder.setEnabled(true);
      record = builder.zzn();
    } else {
      GnssRecordBuilder builder = GnssRecord.newBuilder();
      builder.setEnabled(true);

      zzach pointBuilder = zzaci.zzf();
      pointBuilder.zza(location.getLatitude());
      pointBuilder.zzb(location.getLongitude());
      builder.setLocation(pointBuilder);

      // The fix time is the location's UTC time in milliseconds, as returned by Location.getTime.
      builder.setFix(zzzj.zzb(location.getTime()));

      // Accuracy and bearing are optional on a Location, so each is written only when its matching
      // has method reports it.
      if (location.hasAccuracy()) {
        zzum measBuilder = zzun.zzd();
        measBuilder.zza(location.getAccuracy());
        builder.setMeasurement(measBuilder);
      }

      if (location.hasBearing()) {
        zzvq durationBuilder = zzvr.zze();
        // The cast truncates toward zero, so a bearing of 359.7 degrees is stored as 359.
        durationBuilder.zza((int)location.getBearing());
        builder.setSatellites(durationBuilder);
      }

      record = builder.zzn();
    }

    recordBuffer.setRecord((GnssRecord)record);
  }
}
