// Stand-in for the Fleet Engine handler's location health monitor (shaded as zzbj): while reporting,
// when raw fixes keep arriving but the road-snapped fix lags them by more than five reporting
// intervals, it warns and resets free navigation once until a new road-snapped fix arrives.
package com.google.android.gms.internal.transportation_driver;

import android.location.Location;

public final class zzbj {
  private final zzbg warnings;
  private final zzbh resets;
  private final zzbi state;
  private volatile long intervalMs = 10000L;
  private volatile boolean resetSent;

  public zzbj(zzbg warnings, zzbh resets, zzbi state) {
    this.warnings = warnings;
    this.resets = resets;
    this.state = state;
  }

  /** A road-snapped fix arrived. */
  public void zza() {
    resetSent = false;
  }

  /** An update was scheduled. */
  public void zzb() {}

  /** A raw fix arrived; {@code snapped} is the latest road-snapped fix. */
  public void zzc(Location raw, Location snapped, int staleCount) {
    if (raw == null || snapped == null || resetSent || !state.zzu()) {
      return;
    }
    long lagMs = (raw.getElapsedRealtimeNanos() - snapped.getElapsedRealtimeNanos()) / 1000000L;
    if (lagMs > 5 * intervalMs) {
      resetSent = true;
      warnings.zzk("Road-snapped location is stale.");
      resets.zzm();
    }
  }

  /** The route changed. */
  public void zzd() {}

  /** A supplemental location was set. */
  public void zze() {}

  /** The reporting interval changed. */
  public void zzf(long intervalMs) {
    this.intervalMs = intervalMs;
  }
}
