// Stand-in for the builder of the event-log proto zzaap (shaded as zzaao), through zzaap's setters.
package com.google.android.gms.internal.transportation_driver;

public final class zzaao extends zzvj {
  public zzaao(Object unused) {
    super(zzaap.zze());
  }

  public zzaao zza(zzzw status) {
    zzaap.zzg(this.<zzaap>zzM(), status);
    return this;
  }

  public zzaao zzb(String operationId) {
    zzaap.zzf(this.<zzaap>zzM(), operationId);
    return this;
  }

  public zzaao zzc(zzym timestamp) {
    zzaap.zzh(this.<zzaap>zzM(), timestamp);
    return this;
  }

  public zzaao zzd(zzym location) {
    zzaap.zzi(this.<zzaap>zzM(), location);
    return this;
  }
}
