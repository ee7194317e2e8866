/*
 * Collects usage events in list a and, on the first add while idle, schedules itself on the
 * executor. run sleeps for d so later events join the same batch, builds the client-info snapshot
 * f once, drains the list under the same lock, merges duplicates into one message each, and passes
 * the list to listener c. Flag e, guarded by a, keeps at most one run pending.
 */
package com.google.android.libraries.navigation.internal.adq;

import com.google.android.libraries.navigation.internal.ids.t_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class hf_2 implements Runnable {

  /**
   * The run delay is the fixed 2000 ms passed here; delayMs is not forwarded.
   */
  public static hf_2 a(
          hh_2 snapshot, he_2 listener, long delayMs) {
    return new hf_2(
            snapshot, listener, 2000L, com.google.android.libraries.navigation.internal.adn.ab.a("ula"), new hg_2());
  }

  private final hh_2 b;
  private final he_2 c;
  private final long d;
  private final Executor g;
  private final hg_2 h;
  private final List<com.google.android.libraries.navigation.internal.aeg.a_2.a_3.a_4> a = new ArrayList<>();
  private boolean e = false;
  private t_2.a_2 f;

  private hf_2(
          hh_2 snapshot,
          he_2 listener,
          long delay,
          Executor executor,
          hg_2 counterToken) {

    // A delay of 0 or less is rejected.
    com.google.android.libraries.navigation.internal.adn.t_2.a(delay > 0L, "Delay cannot be 0");
    this.b = snapshot;
    this.c = listener;
    this.d = delay;
    this.g = executor;
    this.h = counterToken;
  }

  /**
   * Equal events share one builder: the first copy takes the snapshot plus the event's dJ in m,
   * and each repeat adds one to c, so [X, Y, X] yields X with c = 2 and Y with c = 1, in HashMap
   * order.
   */
  private final List<t_2.a_2> a(com.google.android.libraries.navigation.internal.aeg.a_2.a_3.a_4[] events) {
    final Map<com.google.android.libraries.navigation.internal.aeg.a_2.a_3.a_4, t_2.a_2.b_2> builders = new HashMap<>();
    for (final com.google.android.libraries.navigation.internal.aeg.a_2.a_3.a_4 event : events) {
      final t_2.a_2.b_2 existing = builders.get(event);
      if (existing != null) {
        final int count = existing.b.c + 1;
        if (!existing.b.B()) {
          existing.r();
        }
        final t_2.a_2 message = existing.b;
        message.b |= 1;
        message.c = count;
      } else {
        // f is set by run before this merge is called, so every message starts from the same
        // client info.
        final com.google.android.libraries.navigation.internal.ags.ar snapshot = f;
        final t_2.a_2.b_2 builder =
                (t_2.a_2.b_2) ((com.google.android.libraries.navigation.internal.ags.ar.b_2) snapshot.a(com.google.android.libraries.navigation.internal.ags.ar.g_2.e, null)).a(snapshot);
        if (!builder.b.B()) {
          builder.r();
        }
        final t_2.a_2 message = builder.b;
        message.m = event.dJ;
        message.b |= 0x2000;
        builders.put(event, builder);
      }
    }

    final List<t_2.a_2> batch = new ArrayList<>();
    for (t_2.a_2.b_2 builder : builders.values()) {
      batch.add(builder.p());
    }
    return batch;
  }

  /**
   * Enqueues the given event for the next batch.
   */
  public final void a(com.google.android.libraries.navigation.internal.aeg.a_2.a_3.a_4 event) {
    // Only the add that finds e false schedules a run; later adds just join the pending batch.
    synchronized (a) {
      a.add(event);
      if (!e) {
        e = true;
        g.execute(this);
      }
    }
  }

  @Override
  public final void run() {
    try {
      Thread.sleep(d);
    } catch (InterruptedException ignored) {
      synchronized (a) {
        e = false;
      }
      return;
    }

    // The client info is built once, on the first run after the delay.
    if (f == null) {
      // Built on the executor thread; stays null-checked, so a null supplier result is retried on
      // the next run.
      f = b.a();
    }

    final com.google.android.libraries.navigation.internal.aeg.a_2.a_3.a_4[] events;

    synchronized (a) {
      events = new com.google.android.libraries.navigation.internal.aeg.a_2.a_3.a_4[a.size()];
      a.toArray(events);
      a.clear();
      // Clearing e in the same lock as the drain makes an add arriving right after schedule a
      // fresh run.
      e = false;
    }

    final List<t_2.a_2> batch = this.a(events);
    // The listener is called outside the lock, so adds are not blocked while a batch is logged.
    c.a(batch);
  }
}
