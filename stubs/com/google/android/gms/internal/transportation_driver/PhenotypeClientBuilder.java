// Stand-in for the builder of the phenotype data-store client (PhenotypeClientBuilder).
package com.google.android.gms.internal.transportation_driver;

import java.util.concurrent.Executor;

public final class PhenotypeClientBuilder {
  public PhenotypeClientBuilder setBackgroundExecutor(Executor executor) {
    return this;
  }

  public PhenotypeClientBuilder setConfigs(zzhs configs) {
    return this;
  }

  public PhenotypeClientBuilder setExecutorProvider(ExecutorProvider provider) {
    return this;
  }

  public PhenotypeClient build() {
    return new PhenotypeClient();
  }
}
