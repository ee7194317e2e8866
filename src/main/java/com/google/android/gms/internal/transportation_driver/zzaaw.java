/*
 * Builds zzaax messages through three chained setters for its string, zzym and Metadata fields,
 * each forwarding to the static setter on the zzaax instance held in zza.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzaaw extends zzvj implements zzxa {
    public final zzaaw zza(Metadata value) {
      // Before the first write, a set zzb flag makes zzr() run once and is then cleared.
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzaax.zzh((zzaax)this.zza, value);
      return this;
    }
    
    public final zzaaw zzb(String value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzaax.zzf((zzaax)this.zza, value);
      return this;
    }
    
    public final zzaaw zzc(zzym value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzaax.zzg((zzaax)this.zza, value);
      return this;
    }
    
    private zzaaw() {
      super(zzaax.zze());
    }
    
    public zzaaw(zzzx unused) {
      super(zzaax.zze());
    }
  }
