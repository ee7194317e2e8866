// Stand-in for the navigation SDK's route segment: a(...) starts a builder for a directions response's route, keeping the
// route and the trip id; the builder is also told the route's seconds, meters and route proto (a(), d(..), t()).
package com.google.android.libraries.navigation.internal.df;

import android.app.Application;
import com.google.android.libraries.navigation.internal.aaw.dz;
import com.google.android.libraries.navigation.internal.afs.cs;
import com.google.android.libraries.navigation.internal.aft.cc_2;
import com.google.android.libraries.navigation.internal.ahy.fd_2;

public class ap {
  public final long tripId;
  public final b_2 reason;
  public final w_2 route;
  private final int seconds;
  private final int meters;
  private final cc_2 trip;

  ap(a_2 builder) {
    this.tripId = builder.tripId;
    this.reason = builder.C;
    this.route = builder.route;
    this.seconds = builder.seconds;
    this.meters = builder.meters;
    this.trip = builder.trip;
  }

  public enum b_2 { REROUTING }

  public static a_2 a(w_2 route, long tripId, long l, int i, Application application, cs.b_2 origin, dz chips, boolean showAlternates, fd_2.g_2 experimentIds) {
    a_2 builder = new a_2();
    builder.route = route;
    builder.tripId = tripId;
    return builder;
  }

  /** Seconds to drive the route. */
  public int a() {
    return seconds;
  }

  /** Meters from the given distance along the route to its end. */
  public int d(double fromMeters) {
    return (int) (meters - fromMeters);
  }

  public cc_2 t() {
    return trip;
  }

  public static final class a_2 {
    w_2 route;
    long tripId;
    public b_2 C;
    public int seconds;
    public int meters;
    public cc_2 trip;

    public ap a() {
      return new ap(this);
    }
  }
}
