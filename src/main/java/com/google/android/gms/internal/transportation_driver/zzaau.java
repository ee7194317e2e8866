/*
 * Builds zzaav messages through two chained setters that each select one case of its two-way
 * field; each passes true to zzaav, so the boolean argument does not change what is stored.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzaau extends zzvj implements zzxa {
    public final zzaau zza(boolean value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzaav.zzf((zzaav)this.zza, true);
      return this;
    }
    
    public final zzaau zzb(boolean value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzaav.zzg((zzaav)this.zza, true);
      return this;
    }
    
    private zzaau() {
      super(zzaav.zze());
    }
    
    public zzaau(zzzx unused) {
      super(zzaav.zze());
    }
  }
