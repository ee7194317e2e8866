// Stand-in for the navigation SDK's Primes TimerSettings: whether that monitoring is enabled.
package com.google.android.libraries.navigation.internal.metrics;

public final class TimerSettings {
  public final boolean enabled;

  private TimerSettings(boolean enabled) {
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

    public TimerSettings build() {
      return new TimerSettings(enabled);
    }
  }
}
