/*
 * Forwards three kinds of callbacks into the tracer of the SnappingSession it was built with,
 * stamping each record with that session's clock.c() value. SnappingSession creates one with
 * itself, adds it to both of its update sources in attach and removes it in detach. The tracer is
 * read from the session on each call and skipped when null.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.uj.k_2;
import com.google.android.libraries.navigation.internal.uj.n_2;
import com.google.android.libraries.navigation.internal.uj.o_2;
import com.google.android.libraries.navigation.internal.uj.s_2;
import com.google.android.libraries.navigation.internal.uj.t_2;

/** Callback listener for {@link SnappingSession}. */
public final class SnappingTracerListener implements k_2.a_2, o_2, t_2 {
  public final SnappingSession session;

  public SnappingTracerListener(SnappingSession session) {
    this.session = session;
  }

  @Override
  public final void a(k_2.b_2 prev, k_2.b_2 next) {
    SensorFeature.LOCATION_DISPATCHER.a(true);
    SnappingTracerJni tracer = this.session.tracer;
    if (tracer != null) {
      // Any state other than OFF is recorded as on; prev is not used.
      tracer.recordStateChange(!next.equals(k_2.b_2.OFF), this.session.clock.c());
    }
  }

  @Override
  public final void a(n_2 status) {
    SensorFeature.LOCATION_DISPATCHER.a(true);
    SnappingTracerJni tracer = this.session.tracer;
    if (tracer != null) {
      // Recorded as true only for OFF_ROUTE; every other status is recorded as false.
      tracer.recordOffRoute(status == n_2.OFF_ROUTE, this.session.clock.c());
    }
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.wd.n_2 state,
      s_2 propertyBag, boolean shouldRespond) {
    // Calls with shouldRespond false record nothing; otherwise state.a.d().f goes to
    // recordSegment, the same tracer call sendSegmentInfo uses.
    if (!shouldRespond) {
      return;
    }
    SnappingTracerJni tracer = this.session.tracer;
    if (tracer != null) {
      tracer.recordSegment(state.a.d().f, this.session.clock.c());
    }
  }
}
