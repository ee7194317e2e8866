// Stand-in for the navigation SDK's Primes StatsSettings: whether that monitoring is enabled.
package com.google.android.libraries.navigation.internal.stats;

public final class StatsSettings {
  public final boolean enabled;

  private StatsSettings(boolean enabled) {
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

    public StatsSettings build() {
      return new StatsSettings(enabled);
    }
  }
}
