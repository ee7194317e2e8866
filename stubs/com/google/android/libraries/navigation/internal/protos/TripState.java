// Stand-in for the navigation SDK's trip state proto: a route's traffic segments (start, length, type number).
package com.google.android.libraries.navigation.internal.protos;

public final class TripState {
  private TripState() {}

  public static final class RouteInfo {
    private RouteInfo() {}

    public static final class Segment {
      public int startIndex;
      public int length;
      public int typeNumber;

      public Segment(int startIndex, int length, int typeNumber) {
        this.startIndex = startIndex;
        this.length = length;
        this.typeNumber = typeNumber;
      }

      public enum SegmentType {
        UNKNOWN_STYLE(0),
        SLOWER_TRAFFIC(1),
        TRAFFIC_JAM(2);

        public final int number;

        SegmentType(int number) {
          this.number = number;
        }

        public static SegmentType forNumber(int number) {
          for (SegmentType t : values()) {
            if (t.number == number) {
              return t;
            }
          }
          return null;
        }
      }
    }
  }
}
