/*
 * Listens for GnssStatus updates and converts each one into an immutable list of per-satellite
 * messages, keeping only the properties the FieldFilter enables. The GnssStatusCallback created in
 * the constructor receives each status, calls the static convert with this converter, and stores
 * the result in the RecordBuffer. register and unregister post to a main-looper handler, so both
 * run on the main thread in the order they were called, whatever thread calls them.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import android.location.GnssStatus;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.transportation_driver.zzaez;
import com.google.android.gms.internal.transportation_driver.zzafa;
import com.google.android.gms.internal.transportation_driver.zzbey;
import com.google.android.gms.internal.transportation_driver.zzth;
import com.google.android.gms.internal.transportation_driver.zzvg;
import com.google.android.gms.internal.transportation_driver.zzvr;
import com.google.android.gms.internal.transportation_driver.zzzj;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

final class GnssSatelliteConverter {
  private final GnssStatus.Callback callback;
  private final LocationManager locationManager;
  private final Handler handler;
  private final FieldFilter filter;

  public GnssSatelliteConverter(LocationManager locationManager, RecordBuffer recordBuffer, FieldFilter filter) {
    this.handler = new Handler(Looper.getMainLooper());
    this.locationManager = locationManager;
    this.filter = filter;
    this.callback = new GnssStatusCallback(this, recordBuffer);
  }

  /**
   * Builds one message per satellite, for indexes 0 through getSatelliteCount minus one; a status
   * with no satellites gives an empty list.
   */
  public static ImmutableList convert(GnssSatelliteConverter converter, GnssStatus status) {
    ImmutableList.Builder builder = ImmutableList.builder();
    for (int i = 0; i < status.getSatelliteCount(); i++) {
      zzaez satelliteBuilder = zzafa.zzd();

      // A property is written only when the filter enables it, so a filter with every flag false
      // gives one empty message per satellite.
      if (converter.filter.hasStatusRecordedTime()) {
        // If building the timestamp throws ClassCastException, the satellite keeps its other
        // properties and only lacks the time.
        try {
          zzbey time = new zzbey();
          satelliteBuilder.zzt(zzzj.zzb(time.zza()));
        } catch (ClassCastException ignored) {
        }
      }

      if (converter.filter.hasAzimuthDegrees()) {
        zzvg azimuth = zzvg.zze(status.getAzimuthDegrees(i));
        satelliteBuilder.zza(azimuth);
      }

      // These GnssStatus getters exist only from API 30 and API 26. On older releases the property
      // is left out even when the filter enables it.
      if (Build.VERSION.SDK_INT >= 30 && converter.filter.hasBasebandCn0DbHz()) {
        zzvg basebandCn0 = zzvg.zze(status.getBasebandCn0DbHz(i));
        satelliteBuilder.zzb(basebandCn0);
      }

      if (Build.VERSION.SDK_INT >= 26 && converter.filter.hasCarrierFrequencyHz()) {
        zzvg carrierFrequency = zzvg.zze(status.getCarrierFrequencyHz(i));
        satelliteBuilder.zzc(carrierFrequency);
      }

      if (converter.filter.hasCn0DbHz()) {
        zzvg cn0 = zzvg.zze(status.getCn0DbHz(i));
        satelliteBuilder.zzd(cn0);
      }

      if (converter.filter.hasConstellationType()) {
        zzvr constellationType = zzvr.zzh(status.getConstellationType(i));
        satelliteBuilder.zze(constellationType);
      }

      if (converter.filter.hasElevationDegrees()) {
        zzvg elevation = zzvg.zze(status.getElevationDegrees(i));
        satelliteBuilder.zzf(elevation);
      }

      // This count covers the whole status, so every satellite message carries the same value, for
      // example 12 for a status listing 12 satellites.
      if (converter.filter.hasSatelliteCount()) {
        zzvr satelliteCount = zzvr.zzh(status.getSatelliteCount());
        satelliteBuilder.zzg(satelliteCount);
      }

      if (converter.filter.hasSvid()) {
        zzvr svid = zzvr.zzh(status.getSvid(i));
        satelliteBuilder.zzu(svid);
      }

      if (converter.filter.hasUsedInFix()) {
        zzth usedInFix = zzth.zze(status.usedInFix(i));
        satelliteBuilder.zzv(usedInFix);
      }

      zzaez msg = satelliteBuilder;
      zzafa satellite = (zzafa)msg.zzn();
      builder.add(satellite);
    }
    return builder.build();
  }

  public final void register() {
    this.handler.post(() -> this.locationManager.registerGnssStatusCallback(Preconditions.checkNotNull(this.callback)));
  }

  public final void unregister() {
    this.handler.post(() -> this.locationManager.unregisterGnssStatusCallback(Preconditions.checkNotNull(this.callback)));
  }
}
