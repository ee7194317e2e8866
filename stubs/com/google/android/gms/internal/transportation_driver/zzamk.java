// Stand-in for gRPC's StatusRuntimeException (shaded as zzamk).
package com.google.android.gms.internal.transportation_driver;

public final class zzamk extends RuntimeException {
  private final zzami status;

  public zzamk(zzami status) {
    super(status.toString());
    this.status = status;
  }

  public zzami zzb() {
    return status;
  }
}
