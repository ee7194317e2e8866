// Stand-in for the navigation SDK's GMM request ids.
package com.google.android.libraries.navigation.internal.ahy;

public final class ag_2 {
  private ag_2() {}

  public enum a_2 {
    CLIENT_PROPERTIES_2_REQUEST(62),
    DIRECTIONS_REQUEST(89),
    TRAFFIC_REQUEST(91),
    LOCATION_REQUEST(95);

    public final int number;

    a_2(int number) {
      this.number = number;
    }

    public static a_2 a(int number) {
      for (a_2 id : values()) {
        if (id.number == number) {
          return id;
        }
      }
      return null;
    }
  }
}
