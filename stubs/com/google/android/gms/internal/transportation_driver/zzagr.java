// Stand-in for the Fleet Engine traffic Speed enum (shaded as zzagr): a value by its number.
package com.google.android.gms.internal.transportation_driver;

public final class zzagr {
  final int number;

  private zzagr(int number) {
    this.number = number;
  }

  public static zzagr zza(int number) {
    return new zzagr(number);
  }
}
