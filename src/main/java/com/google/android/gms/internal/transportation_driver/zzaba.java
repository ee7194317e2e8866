/*
 * Builds zzabb messages: each chained setter picks one case of the message's single choice field,
 * so the last call wins. Eight setters store true for a boolean case and do not read their
 * argument; zzt stores a zzth, and zzg stores a zzuq converted from a zzup.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzaba extends zzvj implements zzxa {
    public final zzaba zza(boolean value) {
      // This guard is the same in every setter: while zzb is true, the first setter to run calls
      // zzr() and clears the flag before writing to zza.
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      // This sets case 3; for example, zzb() followed by zza() leaves case 3 set and case 1
      // replaced.
      zzabb.zzh((zzabb)this.zza, true);
      return this;
    }
    
    public final zzaba zzb(boolean value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzabb.zzf((zzabb)this.zza, true);
      return this;
    }
    
    public final zzaba zzc(boolean value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzabb.zzg((zzabb)this.zza, true);
      return this;
    }
    
    public final zzaba zzd(boolean value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzabb.zzl((zzabb)this.zza, true);
      return this;
    }
    
    public final zzaba zze(boolean value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzabb.zzj((zzabb)this.zza, true);
      return this;
    }
    
    public final zzaba zzf(boolean value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzabb.zzp((zzabb)this.zza, true);
      return this;
    }
    
    public final zzaba zzg(zzup value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      // zzn() must return a zzuq for this cast to succeed; zzabb.zzk then rejects null and sets
      // case 8.
      zzabb.zzk((zzabb)this.zza, (zzuq)value.zzn());
      return this;
    }
    
    public final zzaba zzt(zzth value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzabb.zzi((zzabb)this.zza, value);
      return this;
    }
    
    public final zzaba zzu(boolean value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzabb.zzn((zzabb)this.zza, true);
      return this;
    }
    
    public final zzaba zzv(boolean value) {
      if (this.zzb) {
        zzr();
        this.zzb = false;
      } 
      zzabb.zzo((zzabb)this.zza, true);
      return this;
    }
    
    private zzaba() {
      super(zzabb.zze());
    }
    
    public zzaba(zzzx unused) {
      super(zzabb.zze());
    }
  }
