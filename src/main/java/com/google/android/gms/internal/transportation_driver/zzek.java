/*
 * Builder for zzel whose setters change the message in zza through zzel's static setters and
 * return this for chaining.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzek extends zzvj implements zzxa {
  private zzek() {
    super(zzel.zzd());
  }

  public zzek(zzej switchMap) {
    super(zzel.zzd());
  }

  /**
   * Value setters share one slot and set its case, so a later setter replaces an earlier one:
   * zzd(5) then zza(true) leaves case 2, and zzb() then reads 0.
   */
  public final zzek zza(boolean value) {
    // zzr() runs only when zzb is set, and clearing zzb lets the following setters skip it.
    if (((zzvj) this).zzb) {
      zzr();
      ((zzvj) this).zzb = false;
    }
    zzel.zzl((zzel) ((zzvj) this).zza, value);
    return this;
  }

  public final zzek zzb(zztv value) {
    if (((zzvj) this).zzb) {
      zzr();
      ((zzvj) this).zzb = false;
    }
    zzel.zzi((zzel) ((zzvj) this).zza, value);
    return this;
  }

  public final zzek zzc(double value) {
    if (((zzvj) this).zzb) {
      zzr();
      ((zzvj) this).zzb = false;
    }
    zzel.zzn((zzel) ((zzvj) this).zza, value);
    return this;
  }

  public final zzek zzd(long value) {
    if (((zzvj) this).zzb) {
      zzr();
      ((zzvj) this).zzb = false;
    }
    zzel.zzk((zzel) ((zzvj) this).zza, value);
    return this;
  }

  public final zzek zze(String value) {
    if (((zzvj) this).zzb) {
      zzr();
      ((zzvj) this).zzb = false;
    }
    // zzi lives outside the shared value slot, so it survives later value changes.
    zzel.zzj((zzel) ((zzvj) this).zza, value);
    return this;
  }

  public final zzek zzf(String value) {
    if (((zzvj) this).zzb) {
      zzr();
      ((zzvj) this).zzb = false;
    }
    zzel.zzh((zzel) ((zzvj) this).zza, value);
    return this;
  }
}
