// Stand-in for the navigation SDK's route request proto enums: route event types and route option flags.
package com.google.android.libraries.navigation.internal.proto;

public final class RouteRequest {
  private RouteRequest() {}

  /** Route events. */
  public static final class RouteEvent {
    private RouteEvent() {}

    /** The engine type a route is computed for. */
    public enum RouteEventType { UNKNOWN_ENGINE, GASOLINE, DIESEL, ELECTRIC, HYBRID }
  }

  /** Route options. */
  public static final class RouteOptions {
    private RouteOptions() {}

    /** Restriction flags by wire number. */
    public enum Flags {
      NONE, ODD, EVEN;

      public static Flags forNumber(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
      }
    }
  }
}
