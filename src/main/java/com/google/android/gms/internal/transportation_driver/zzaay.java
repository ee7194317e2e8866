/*
 * Builds zzaaz messages with four chained setters, each forwarding to the matching static zzaaz
 * setter on the instance held in zza.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzaay extends zzvj implements zzxa {
    public final zzaay zza(zzzw value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzaaz.zzg((zzaaz)this.zza, value);
      return this;
    }
    
    public final zzaay zzb(String value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzaaz.zzf((zzaaz)this.zza, value);
      return this;
    }
    
    public final zzaay zzc(zzym value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzaaz.zzh((zzaaz)this.zza, value);
      return this;
    }
    
    public final zzaay zzd(zzym value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      // This calls zzaaz.zzi, which stores its value without a null check, so null is kept; the
      // other three setters call checked setters and throw on null.
      zzaaz.zzi((zzaaz)this.zza, value);
      return this;
    }
    
    private zzaay() {
      super(zzaaz.zze());
    }
    
    public zzaay(zzzx unused) {
      super(zzaaz.zze());
    }
  }
