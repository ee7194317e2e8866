// Stand-in for the navigation SDK's API request proto: the request types tracked per call.
package com.google.android.libraries.navigation.internal.apirequest;

public final class ApiRequestProto {
  private ApiRequestProto() {}

  public static final class Request {
    private Request() {}

    public enum RequestType {
      UNKNOWN_REQUEST(0),
      NAVIGATION_SERVICE_READY(100),
      DIRECTIONS(1),
      TILES(2),
      PLACES(3),
      TRAFFIC(4),
      SNAP_TO_ROADS(5);

      public final int number;

      RequestType(int number) {
        this.number = number;
      }
    }
  }
}
