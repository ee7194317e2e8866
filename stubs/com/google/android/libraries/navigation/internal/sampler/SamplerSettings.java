// Stand-in for the navigation SDK's Primes SamplerSettings: whether that monitoring is enabled.
package com.google.android.libraries.navigation.internal.sampler;

public final class SamplerSettings {
  public final boolean enabled;

  private SamplerSettings(boolean enabled) {
    this.enabled = enabled;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private boolean enabled = true;

    public Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public SamplerSettings build() {
      return new SamplerSettings(enabled);
    }
  }
}
