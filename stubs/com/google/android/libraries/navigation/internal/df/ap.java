// Stand-in for the navigation SDK's route segment: a(...) starts a builder for a directions response's route, keeping the trip id.
package com.google.android.libraries.navigation.internal.df;

import android.app.Application;
import com.google.android.libraries.navigation.internal.aaw.dz;
import com.google.android.libraries.navigation.internal.afs.cs;
import com.google.android.libraries.navigation.internal.ahy.fd_2;

public class ap {
  public final long tripId;
  public final b_2 reason;

  ap(a_2 builder) {
    this.tripId = builder.tripId;
    this.reason = builder.C;
  }

  public enum b_2 { REROUTING }

  public static a_2 a(w_2 route, long tripId, long l, int i, Application application, cs.b_2 origin, dz chips, boolean showAlternates, fd_2.g_2 experimentIds) {
    a_2 builder = new a_2();
    builder.tripId = tripId;
    return builder;
  }

  public static final class a_2 {
    long tripId;
    public b_2 C;

    public ap a() {
      return new ap(this);
    }
  }
}
