// Stand-in for gRPC's Status.Code (shaded as zzamf); zza() is the wire number.
package com.google.android.gms.internal.transportation_driver;

public enum zzamf {
  OK(0), CANCELLED(1), UNKNOWN(2), INVALID_ARGUMENT(3), DEADLINE_EXCEEDED(4), NOT_FOUND(5),
  ALREADY_EXISTS(6), PERMISSION_DENIED(7), UNAVAILABLE(14), UNAUTHENTICATED(16);

  private final int value;

  zzamf(int value) {
    this.value = value;
  }

  public int zza() {
    return value;
  }

  static zzamf of(int value) {
    for (zzamf code : values()) {
      if (code.value == value) {
        return code;
      }
    }
    return UNKNOWN;
  }
}
