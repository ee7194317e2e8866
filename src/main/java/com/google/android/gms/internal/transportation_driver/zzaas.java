/*
 * Builds zzaat messages with five chained setters, one per field, each forwarding to the matching
 * static setter on the zzaat instance held in zza.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzaas extends zzvj implements zzxa {
    public final zzaas zza(zzzw value) {
      // If zzb is set, zzr() runs and the flag is cleared before the first write; later setters
      // skip this step until zzb becomes true again.
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzaat.zzg((zzaat)this.zza, value);
      return this;
    }
    
    public final zzaas zzb(String value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzaat.zzf((zzaat)this.zza, value);
      return this;
    }
    
    public final zzaas zzc(zzym value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzaat.zzh((zzaat)this.zza, value);
      return this;
    }
    
    public final zzaas zzd(zzym value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzaat.zzi((zzaat)this.zza, value);
      return this;
    }
    
    /**
     * The int is passed through unchecked, so zero and negative values are stored as given.
     */
    public final zzaas zze(int value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzaat.zzj((zzaat)this.zza, value);
      return this;
    }
    
    private zzaas() {
      super(zzaat.zze());
    }
    
    public zzaas(zzzx unused) {
      super(zzaat.zze());
    }
  }
