// Stand-in for the google.protobuf.Int32Value wrapper proto (shaded as zzvr; zzvq is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzvr extends zzvo {
  int value;

  zzvr() {}

  public static zzvq zze() {
    return new zzvq();
  }

  public static zzvr of(int value) {
    zzvr message = new zzvr();
    message.value = value;
    return message;
  }

  public static zzvr zzg() {
    return new zzvr();
  }

  public static zzvr zzh(int value) {
    return of(value);
  }

  public int zzd() {
    return value;
  }

  public int getValue() {
    return value;
  }
}
