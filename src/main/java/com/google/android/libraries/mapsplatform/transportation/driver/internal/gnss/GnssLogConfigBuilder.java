/*
 * Builds GnssLogConfig messages starting from the default instance, with one chained setter per
 * config field. Before writing through a static GnssLogConfig setter into zza, every setter runs
 * the same guard: when zzb is set, it calls zzr and clears zzb. Each setter then returns this.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import com.google.android.gms.internal.transportation_driver.Metadata;
import com.google.android.gms.internal.transportation_driver.zzvj;
import com.google.android.gms.internal.transportation_driver.zzxa;

public final class GnssLogConfigBuilder extends zzvj implements zzxa {
  public GnssLogConfigBuilder setDistanceMeters(float distance) {
    // The guard comes before the write in every setter, and any new setter keeps the same order.
    if (zzb) {
      zzr();
      zzb = false;
    }

    GnssLogConfig.setDistanceMeters((GnssLogConfig)this.zza, distance);
    return this;
  }

  public GnssLogConfigBuilder setTimeMillis(long time) {
    if (zzb) {
      zzr();
      zzb = false;
    }

    GnssLogConfig.setTimeMillis((GnssLogConfig)this.zza, time);
    return this;
  }

  public GnssLogConfigBuilder setFieldFilter(Metadata fieldFilter) {
    if (zzb) {
      zzr();
      zzb = false;
    }

    GnssLogConfig.setFieldFilter((GnssLogConfig)this.zza, fieldFilter);
    return this;
  }

  public GnssLogConfigBuilder setInitialized(boolean isInitialized) {
    if (zzb) {
      zzr();
      zzb = false;
    }

    GnssLogConfig.setInitialized((GnssLogConfig)this.zza, isInitialized);
    return this;
  }

  public GnssLogConfigBuilder setEnabled(boolean isEnabled) {
    if (zzb) {
      zzr();
      zzb = false;
    }
    GnssLogConfig.setEnabled((GnssLogConfig)this.zza, isEnabled);
    return this;
  }

  private GnssLogConfigBuilder() {
    super(GnssLogConfig.getDefaultInstance());
  }

  /**
   * Starts from the same default instance as the private constructor.
   */
  public GnssLogConfigBuilder(GnssStatusCodeMap codeMap) {
    super(GnssLogConfig.getDefaultInstance());
  }
}
