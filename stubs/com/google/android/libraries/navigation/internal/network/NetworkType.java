// Stand-in for the navigation SDK's network type enum as logged.
package com.google.android.libraries.navigation.internal.network;

public enum NetworkType {
  UNKNOWN_NETWORK(0),
  DISCONNECTED(1),
  WIFI(2),
  CELL(3);

  public final int number;

  NetworkType(int number) {
    this.number = number;
  }

  public static NetworkType forNumber(int number) {
    for (NetworkType t : values()) {
      if (t.number == number) {
        return t;
      }
    }
    return null;
  }
}
