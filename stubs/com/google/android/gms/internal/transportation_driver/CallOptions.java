// Stand-in for gRPC's CallOptions: immutable per-call options and an optional deadline.
package com.google.android.gms.internal.transportation_driver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class CallOptions {
  public static final CallOptions DEFAULT = new CallOptions(new HashMap<>(), 0);

  private final Map<CallOptionKey, Object> options;
  final long timeoutMillis;

  private CallOptions(Map<CallOptionKey, Object> options, long timeoutMillis) {
    this.options = options;
    this.timeoutMillis = timeoutMillis;
  }

  public CallOptions withOption(CallOptionKey key, Object value) {
    Map<CallOptionKey, Object> copy = new HashMap<>(options);
    copy.put(key, value);
    return new CallOptions(copy, timeoutMillis);
  }

  public Object getOption(CallOptionKey key) {
    return options.get(key);
  }

  public CallOptions withDeadlineAfter(long duration, TimeUnit unit) {
    // Stores only the length, where gRPC fixes an absolute deadline when this is called.
    return new CallOptions(options, unit.toMillis(duration));
  }
}
