/*
 * Holds a seven-slot int table that the static initializer fills once, after calling zzvn.zza().
 * Each slot gets a distinct value from 1 to 7, for example slot 3 holds 1 and slot 0 holds 6, so
 * no slot keeps the default 0.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import com.google.android.gms.internal.transportation_driver.zzvn;

final class GnssStatusCodeMap {
  static final int[] ordinalMap;

  static {
    zzvn.zza();
    ordinalMap = new int[7];

    try {
      ordinalMap[3] = 1;
    } catch (NoSuchFieldError e) {}

    try {
      ordinalMap[4] = 2;
    } catch (NoSuchFieldError e) {}

    try {
      ordinalMap[2] = 3;
    } catch (NoSuchFieldError e) {}

    try {
      ordinalMap[5] = 4;
    } catch (NoSuchFieldError e) {}

    try {
      ordinalMap[6] = 5;
    } catch (NoSuchFieldError e) {}

    try {
      ordinalMap[0] = 6;
    } catch (NoSuchFieldError e) {}

    try {
      ordinalMap[1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
