/*
 * Holds a seven-slot int table filled once in the static initializer after zzvn.zza() runs; zzek
 * takes a zzej only as a constructor marker.
 */
package com.google.android.gms.internal.transportation_driver;

final class zzej {
  static final int[] zza;

  // Switch map over the message method ordinals; missing constants are skipped.
  static {
    zzvn.zza();
    // Slots 0 to 6 receive 6, 7, 3, 1, 2, 4 and 5, so each slot holds a distinct value from 1 to
    // 7.
    zza = new int[7];
    try {
      zza[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      zza[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      zza[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      zza[5] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      zza[6] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      zza[0] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      zza[1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
