/*
 * Holds the travel modes the routing layer supports and a test for driving-like modes.
 */
package com.google.android.libraries.navigation.internal.routing3;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.navigation.internal.travel.TravelMode;

/**
 * SUPPORTED_MODES is DRIVE, WALK, BICYCLE and TWO_WHEELER. TAXICAB is not included.
 */
public final class TravelModes {
  public static final ImmutableSet<TravelMode> SUPPORTED_MODES;

  static {
    ImmutableSet.of(
        TravelMode.DRIVE,
        TravelMode.TAXICAB,
        TravelMode.TWO_WHEELER);

    SUPPORTED_MODES = ImmutableSet.of(TravelMode.DRIVE,
                                TravelMode.WALK,
                                TravelMode.BICYCLE,
                                TravelMode.TWO_WHEELER);
  }

  /**
   * True only for DRIVE or TWO_WHEELER; null and every other mode give false.
   */
  public static boolean isDriveOrTwoWheeler(TravelMode mode) {
    return mode == TravelMode.DRIVE || mode == TravelMode.TWO_WHEELER;
  }
}
