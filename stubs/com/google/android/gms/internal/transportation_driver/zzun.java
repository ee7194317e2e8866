// Stand-in for the google.protobuf.FloatValue wrapper proto (shaded as zzun; zzum is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzun extends zzvo {
  float value;

  zzun() {}

  public static zzum zzd() {
    return new zzum();
  }

  public static zzun zzf() {
    return new zzun();
  }

  public float getValue() {
    return value;
  }
}
