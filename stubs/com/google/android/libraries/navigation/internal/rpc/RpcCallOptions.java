// Stand-in for the navigation SDK's immutable RPC call options (gRPC CallOptions shape).
package com.google.android.libraries.navigation.internal.rpc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RpcCallOptions {
  public static final RpcCallOptions DEFAULT = new RpcCallOptions(Map.of(), List.of());
  private final Map<CallOptionKey<?>, Object> options;
  public final List<TracerFactory> tracerFactories;

  private RpcCallOptions(Map<CallOptionKey<?>, Object> options, List<TracerFactory> tracerFactories) {
    this.options = options;
    this.tracerFactories = tracerFactories;
  }

  @SuppressWarnings("unchecked")
  public <T> T getOption(CallOptionKey<T> key) {
    return (T) options.get(key);
  }

  public <T> RpcCallOptions withOption(CallOptionKey<T> key, T value) {
    Map<CallOptionKey<?>, Object> copy = new HashMap<>(options);
    copy.put(key, value);
    return new RpcCallOptions(Collections.unmodifiableMap(copy), tracerFactories);
  }

  public RpcCallOptions withTracerFactory(TracerFactory factory) {
    List<TracerFactory> copy = new ArrayList<>(tracerFactories);
    copy.add(factory);
    return new RpcCallOptions(options, Collections.unmodifiableList(copy));
  }
}
