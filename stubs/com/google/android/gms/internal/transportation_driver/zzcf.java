// Stand-in for the Fleet Engine reporters' location-tracking part (shaded as zzcf): starts and stops
// the update loop of its zzbf handler with the road-snapped location feed.
package com.google.android.gms.internal.transportation_driver;

import android.location.Location;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;
import java.util.concurrent.TimeUnit;

public final class zzcf {
  private final zzbf handler;
  private final RoadSnappedLocationProvider provider;

  public zzcf(zzbf handler, RoadSnappedLocationProvider provider) {
    this.handler = handler;
    this.provider = provider;
  }

  /** The current reporting interval in milliseconds. */
  public long zza() {
    return handler.zza();
  }

  /** Stops location tracking. */
  public synchronized void zzb() {
    if (handler.zzu()) {
      provider.removeLocationListener(handler);
      handler.zzt();
    }
  }

  /** Starts location tracking. */
  public synchronized void zzc() {
    if (!handler.zzu()) {
      provider.addLocationListener(handler);
      handler.zzs();
    }
  }

  public void zzd(long interval, TimeUnit timeUnit) {
    handler.zzp(interval, timeUnit);
  }

  public void zze(Location location) {
    handler.zzq(location);
  }

  public boolean zzf() {
    return handler.zzu();
  }

  /** Stops tracking and releases the handler. */
  public void zzl() {
    zzb();
    handler.zzf();
  }
}
