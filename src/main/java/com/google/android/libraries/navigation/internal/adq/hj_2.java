/*
 * Wraps one m_2 counter set, under the MAPS_API_COUNTERS name, holding a startup-time counter a
 * and a frame-time counter b that rounds its values through hi_2. hl drives both counters, and
 * calling a() invokes b() on the whole set.
 */
package com.google.android.libraries.navigation.internal.adq;

import com.google.android.libraries.navigation.internal.logging.ae_2;
import com.google.android.libraries.navigation.internal.logging.g_2;
import com.google.android.libraries.navigation.internal.logging.m_2;

public final class hj_2 {

  /**
   * Startup time counter.
   */
  public final ae_2 a;

  /**
   * Frame time counter.
   */
  public final ae_2 b;
  private final m_2 c;

  private hj_2(m_2 counters) {
    this.c = counters;
    this.a = counters.e("StartupTime").a();
    // Frame times are recorded after hi_2 rounding, so 1001 and 1006 land on the same value, 1000.
    this.b = counters.b("FrameTime", hi_2.a).a();
  }

  public static hj_2 a(g_2 config) {
    // Integer.MAX_VALUE is passed as the m_2 size argument.
    final m_2 counters = new m_2(config, "MAPS_API_COUNTERS", Integer.MAX_VALUE);
    return new hj_2(counters);
  }

  /**
   * Called by hl.c(), directly or after the session config resolves.
   */
  public final void a() {
    c.b();
  }
}
