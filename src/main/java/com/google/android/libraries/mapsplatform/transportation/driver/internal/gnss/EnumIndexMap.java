/*
 * Holds a seven-entry int table that is filled once when the class loads, after a call to
 * zzvn.zza(); each slot is written in its own try block. GnssRecordBuilder's public constructor
 * takes an instance of this class as its argument.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import com.google.android.gms.internal.transportation_driver.zzvn;

/**
 * Maps enum ordinals to switch case indices.
 */
final class EnumIndexMap {
  static final int[] INDICES;

  static {
    zzvn.zza();
    INDICES = new int[7];
    try {
      INDICES[3] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      INDICES[4] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      INDICES[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      INDICES[5] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      INDICES[6] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      INDICES[0] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      INDICES[1] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}
