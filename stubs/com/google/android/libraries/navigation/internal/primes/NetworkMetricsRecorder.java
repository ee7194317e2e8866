// Stand-in for the navigation SDK's network metrics recorder: keeps the recorded network events.
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.netlog.NetworkEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkMetricsRecorder {
  private static final NetworkMetricsRecorder INSTANCE = new NetworkMetricsRecorder();
  public final List<NetworkEvent> recorded = new CopyOnWriteArrayList<>();

  public static NetworkMetricsRecorder get() {
    return INSTANCE;
  }

  public void record(NetworkEvent event) {
    recorded.add(event);
  }
}
