/*
 * Builds zzaar messages: each setter first calls zzr() and clears zzb if that flag is set, then
 * writes through zzaar's static setter to the instance held in zza and returns this for chaining.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzaaq extends zzvj implements zzxa {
    public final zzaaq zza(String value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzaar.zzf((zzaar)this.zza, value);
      return this;
    }
    
    public final zzaaq zzb(zzym value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzaar.zzg((zzaar)this.zza, value);
      return this;
    }
    
    private zzaaq() {
      super(zzaar.zze());
    }
    
    public zzaaq(zzzx unused) {
      super(zzaar.zze());
    }
  }
