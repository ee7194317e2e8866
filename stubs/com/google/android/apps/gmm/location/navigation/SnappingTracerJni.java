// Stand-in for the native snapping tracer: keeps the recorded entries (time, description) in memory and dumps them as a trace proto.
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.abn.bm;
import com.google.android.libraries.navigation.internal.abn.bn;
import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.bg_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class SnappingTracerJni {
  private static final AtomicLong handles = new AtomicLong();
  private final long handle = handles.incrementAndGet();
  private final List<long[]> times = new ArrayList<>();
  private final List<String> entries = new ArrayList<>();
  private boolean registered;
  private long durationMs;
  private long finishedAt;

  public long getHandle() {
    return handle;
  }

  public synchronized void register(int id, float maxDistance, float minDistance, long durationMs) {
    this.registered = true;
    this.durationMs = durationMs;
  }

  public synchronized void unregister() {
    registered = false;
  }

  public synchronized void finish(long time) {
    finishedAt = time;
  }

  private synchronized void add(long time, String entry) {
    if (registered) {
      times.add(new long[] {time});
      entries.add(entry);
    }
  }

  public void recordStatus(byte[] proto, long time) {
    try {
      bn.a_2 status = ar.a(bn.a_2.a, proto, null);
      add(time, "status connected=" + status.c + " flags=" + status.d);
    } catch (bg_2 e) {
      add(time, "status unreadable");
    }
  }

  public void recordLocation(double lat, double lng, float accuracy, float speed, float bearing, String provider, long time) {
    add(time, String.format(Locale.US, "location %.6f,%.6f acc=%s speed=%s bearing=%s %s", lat, lng, accuracy, speed, bearing, provider));
  }

  public void recordTiming(long latency, long time) {
    add(time, "timing " + latency);
  }

  public void recordTurn(byte[] proto, double lat, double lng, long time) {
    add(time, String.format(Locale.US, "turn %.6f,%.6f (%d bytes)", lat, lng, proto.length));
  }

  public void recordPlaybackState(bn.c_2 state, long time) {
    add(time, "playback " + state);
  }

  public void recordEvent(byte[] proto, long time) {
    add(time, "event (" + proto.length + " bytes)");
  }

  public void recordSegment(long segment, long time) {
    add(time, "segment " + segment);
  }

  public void recordStateChange(boolean on, long time) {
    add(time, "guidance " + (on ? "on" : "off"));
  }

  public void recordOffRoute(boolean offRoute, long time) {
    add(time, offRoute ? "off route" : "on route");
  }

  /** The whole trace, or null before the tracer was registered. */
  public synchronized byte[] fetchTrace() {
    return dump(Long.MIN_VALUE);
  }

  /** The entries of the last duration before {@code now}. */
  public synchronized byte[] fetchLastTrace(long now) {
    return dump(now - durationMs);
  }

  private byte[] dump(long from) {
    if (!registered && entries.isEmpty()) {
      return null;
    }
    bm.a_2 builder = bm.a.q();
    builder.r();
    List<String> out = new ArrayList<>();
    for (int i = 0; i < entries.size(); i++) {
      if (times.get(i)[0] >= from) out.add(entries.get(i));
    }
    builder.b.b = out;
    builder.b.c = finishedAt;
    return builder.p().o();
  }
}
