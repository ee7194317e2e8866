package com.google.android.libraries.navigation.internal.adq;

import com.google.android.libraries.navigation.internal.adn.t_2;
import com.google.android.libraries.navigation.internal.qb.n_2;

import java.util.concurrent.Executor;

/**
 * Startup and frame timers whose counters are handed on after a delay once they change.
 */
public class hl implements Runnable {

  /**
   * Log tag.
   */
  private static final String a = "hl";

  /**
   * The frame counters collector instance.
   */
  private final hj_2 c;
  /**
   * Lock for e and for all timer calls.
   */
  private final Object b = new Object();

  /**
   * The delay before the counters are handed on, in ms.
   */
  private final long d;
  private final Executor f;
  private final hg_2 g;
  /**
   * True while a run is queued. It is cleared in run() under b.
   */
  private boolean e = false;

  public static hl a(hj_2 counters, long delayMillis) {
    t_2.a(true, "Delay cannot be 0");
    return new hl(
            counters, 30000L, com.google.android.libraries.navigation.internal.adn.ab.a("ulcs"), new hg_2());
  }

  private hl(
          hj_2 frameCounters,
          long delayMillis,
          Executor executor,
          hg_2 token) {
    this.c = frameCounters;
    this.d = delayMillis;
    this.f = executor;
    this.g = token;
  }

  /**
   * Ensures a schedule.
   *
   * <p>Needs synchronized (b).
   */
  private final void f() {
    // Only one run is queued at a time.
    if (!e) {
      e = true;
      f.execute(this);
    }
  }

  /**
   * Starts the frame timer and makes sure a hand-on is scheduled.
   */
  public final void a() {
    synchronized (b) {
      c.b.b();
      f();
    }
  }

  public final void b() {
    synchronized (b) {
      c.a.b();
      f();
    }
  }

  /**
   * Hands the counters on, waiting for the session configuration when it is in use.
   */
  public final void c() {
    // With the flag on, counters are handed on only once the session configuration resolves
    // successfully. With no configuration yet, nothing is handed on.
    synchronized (b) {
      if (com.google.android.libraries.navigation.internal.aig.c_2.m()) {
        final com.google.android.libraries.navigation.internal.py.p_2<n_2> config = gu.a();
        if (config != null) {
          config.a((com.google.android.libraries.navigation.internal.py.n_2<n_2>) result -> {
            if (result.a()) {
              c.a();
              com.google.android.libraries.navigation.internal.adn.p_2.a(a, 4);
            } else {
              com.google.android.libraries.navigation.internal.adn.p_2.a(a, 4);
            }
          });
        }
      } else {
        c.a();
      }
    }
  }

  public final void d() {
    synchronized (b) {
      c.b.c();
      f();
    }
  }

  public final void e() {
    synchronized (b) {
      c.a.c();
      f();
    }
  }

  @Override
  public void run() {
    com.google.android.libraries.navigation.internal.adn.p_2.a(a, 4);
    try {
      // Timer changes made during the delay are handed on together in one pass.
      Thread.sleep(d);
    } catch (InterruptedException e) {
      // Flush anyway.
    }
    synchronized (b) {
      // e is cleared before c(), so any later timer change queues another run.
      e = false;
      this.c();
    }
  }
}
