// Stand-in for the navigation SDK's parking difficulty enum.
package com.google.android.libraries.navigation.internal.places;

/** ParkingDifficulty by wire number. */
public enum ParkingDifficulty {
  UNKNOWN_PARKING_DIFFICULTY(0),
  EASY(1),
  MEDIUM(2),
  HARD(3);

  public final int number;

  ParkingDifficulty(int number) {
    this.number = number;
  }

  public static ParkingDifficulty forNumber(int number) {
    for (ParkingDifficulty v : values()) {
      if (v.number == number) {
        return v;
      }
    }
    return null;
  }
}
