/*
 * Builds GnssRecord values by writing into zza, with GnssRecord's default instance passed to the
 * superclass constructor. Every setter runs the same prelude: when zzb is set, it calls zzr() and
 * clears zzb. It then forwards to GnssRecord's matching static setter and returns this for
 * chaining. Setters that take a builder store the result of that builder's zzn(), cast to the
 * message type.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import com.google.android.gms.internal.transportation_driver.zzach;
import com.google.android.gms.internal.transportation_driver.zzaci;
import com.google.android.gms.internal.transportation_driver.zzum;
import com.google.android.gms.internal.transportation_driver.zzun;
import com.google.android.gms.internal.transportation_driver.zzvj;
import com.google.android.gms.internal.transportation_driver.zzvq;
import com.google.android.gms.internal.transportation_driver.zzvr;
import com.google.android.gms.internal.transportation_driver.zzxa;
import com.google.android.gms.internal.transportation_driver.zzym;

/** Builder for {@link GnssRecord}. */
public final class GnssRecordBuilder extends zzvj implements
    zzxa {
  private GnssRecordBuilder() {
    super(GnssRecord.getDefaultInstance());
  }

  public GnssRecordBuilder(EnumIndexMap indexMap) {
    super(GnssRecord.getDefaultInstance());
  }

  public final GnssRecordBuilder setEnabled(boolean value) {
    // zzb is cleared right after zzr(), so a chain of setters calls zzr() at most once; the check
    // must come before the write.
    if (zzb) {
      zzr();
      zzb = false;
    }
    GnssRecord.setEnabled((GnssRecord) zza, value);
    return this;
  }

  public final GnssRecordBuilder setSatellites(zzvq builderForValue) {
    if (zzb) {
      zzr();
      zzb = false;
    }
    // Stores the result of zzn(); a null builder fails with NullPointerException at the zzn()
    // call.
    GnssRecord.setSatellites((GnssRecord) zza, (zzvr) builderForValue.zzn());
    return this;
  }

  public final GnssRecordBuilder setLocation(zzach builderForValue) {
    if (zzb) {
      zzr();
      zzb = false;
    }
    GnssRecord.setLocation((GnssRecord) zza, (zzaci) builderForValue.zzn());
    return this;
  }

  /**
   * Unlike the other message setters, setFix takes the message itself, and GnssRecord.setFix
   * throws NullPointerException on null.
   */
  public final GnssRecordBuilder setFix(zzym value) {
    if (zzb) {
      zzr();
      zzb = false;
    }
    GnssRecord.setFix((GnssRecord) zza, value);
    return this;
  }

  public final GnssRecordBuilder setMeasurement(zzum builderForValue) {
    if (zzb) {
      zzr();
      zzb = false;
    }
    GnssRecord.setMeasurement((GnssRecord) zza, (zzun) builderForValue.zzn());
    return this;
  }
}
