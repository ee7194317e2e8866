// Stand-in for the navigation SDK's route request origin: b_2 is why the route was requested.
package com.google.android.libraries.navigation.internal.afs;

public final class cs {
  private cs() {}

  public enum b_2 { REROUTE_AND_ALTERNATES_FROM_NEW_LOCATION }
}
