// Stand-in for gRPC's ManagedChannelBuilder: a target "host:port" and the interceptors.
package com.google.android.gms.internal.transportation_driver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChannelBuilder {
  final String target;
  final List<ClientInterceptor> interceptors = new ArrayList<>();

  ChannelBuilder(String target) {
    this.target = target;
  }

  public static ChannelBuilder forTarget(String target) {
    // Always returns this subclass; gRPC picks the builder from an installed channel provider.
    return new ConfigurableChannelBuilder(target);
  }

  public ChannelBuilder addInterceptors(ClientInterceptor... added) {
    interceptors.addAll(Arrays.asList(added));
    return this;
  }

  public ServiceChannel build() {
    return new ServiceChannel(target, interceptors);
  }
}
