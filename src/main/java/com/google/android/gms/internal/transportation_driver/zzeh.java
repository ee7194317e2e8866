/*
 * Builder for zzei: each setter changes the message held in zza through zzei's static setters and
 * returns this so calls can be chained.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzeh extends zzvj implements zzxa {
  private zzeh() {
    super(zzei.zzc());
  }

  public zzeh(zzeg switchMap) {
    super(zzei.zzc());
  }

  /**
   * Every setter first checks zzb; when it is set, zzr() runs and zzb is cleared, so in a run of
   * setters only the first one triggers zzr.
   */
  public final zzeh zza(String value) {
    if (((zzvj) this).zzb) {
      zzr();
      ((zzvj) this).zzb = false;
    }
    // Appends to the repeated string list zzk instead of replacing a value.
    zzei.zzj((zzei) ((zzvj) this).zza, value);
    return this;
  }

  public final zzeh zzb(zzel value) {
    if (((zzvj) this).zzb) {
      zzr();
      ((zzvj) this).zzb = false;
    }
    // Appends a zzel to the repeated list zzj; a null value throws NullPointerException.
    zzei.zzi((zzei) ((zzvj) this).zza, value);
    return this;
  }

  public final zzeh zzc(long value) {
    if (((zzvj) this).zzb) {
      zzr();
      ((zzvj) this).zzb = false;
    }
    // Stores zzm and sets bit 16 of the message's zzf mask.
    zzei.zzl((zzei) ((zzvj) this).zza, value);
    return this;
  }

  public final zzeh zzd(zztv value) {
    if (((zzvj) this).zzb) {
      zzr();
      ((zzvj) this).zzb = false;
    }
    zzei.zzn((zzei) ((zzvj) this).zza, value);
    return this;
  }

  public final zzeh zze(boolean value) {
    if (((zzvj) this).zzb) {
      zzr();
      ((zzvj) this).zzb = false;
    }
    zzei.zzk((zzei) ((zzvj) this).zza, value);
    return this;
  }

  public final zzeh zzf(String value) {
    if (((zzvj) this).zzb) {
      zzr();
      ((zzvj) this).zzb = false;
    }
    zzei.zzo((zzei) ((zzvj) this).zza, value);
    return this;
  }

  public final zzeh zzg(String value) {
    if (((zzvj) this).zzb) {
      zzr();
      ((zzvj) this).zzb = false;
    }
    zzei.zzh((zzei) ((zzvj) this).zza, value);
    return this;
  }
}
