/*
 * Builder with no setters; both constructors pass zzabd.zzd() to the zzvj base.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzabc extends zzvj implements zzxa {
    private zzabc() {
      super(zzabd.zzd());
    }
    
    public zzabc(zzzx unused) {
      super(zzabd.zzd());
    }
  }
