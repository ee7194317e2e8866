// Stand-in for the navigation SDK's cellular generation enum as logged.
package com.google.android.libraries.navigation.internal.network;

public enum CellularGeneration {
  UNKNOWN_GENERATION(0),
  EDGE(1),
  CDMA(2),
  IDEN(3),
  HSDPA(4),
  HSUPA(5),
  HSPA(6),
  HSPAP(7),
  EHRPD(8),
  LTE(9);

  public final int number;

  CellularGeneration(int number) {
    this.number = number;
  }

  public static CellularGeneration forNumber(int number) {
    for (CellularGeneration g : values()) {
      if (g.number == number) {
        return g;
      }
    }
    return null;
  }
}
