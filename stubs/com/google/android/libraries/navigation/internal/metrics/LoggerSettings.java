// Stand-in for the navigation SDK's Primes LoggerSettings: whether that monitoring is enabled.
package com.google.android.libraries.navigation.internal.metrics;

public final class LoggerSettings {
  public final boolean enabled;

  private LoggerSettings(boolean enabled) {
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

    public LoggerSettings build() {
      return new LoggerSettings(enabled);
    }
  }
}
