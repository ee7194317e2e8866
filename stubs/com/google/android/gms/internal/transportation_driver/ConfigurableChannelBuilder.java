// Stand-in for gRPC's ForwardingChannelBuilder with an executor setting.
package com.google.android.gms.internal.transportation_driver;

import java.util.concurrent.Executor;

public final class ConfigurableChannelBuilder extends ChannelBuilder {
  Executor executor;

  ConfigurableChannelBuilder(String target) {
    super(target);
  }

  /**
   * Only stored here; gRPC forwards to the delegate.
   */
  public ConfigurableChannelBuilder setExecutor(Executor executor) {
    this.executor = executor;
    return this;
  }
}
