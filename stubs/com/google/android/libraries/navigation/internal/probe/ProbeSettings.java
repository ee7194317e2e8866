// Stand-in for the navigation SDK's Primes ProbeSettings: whether that monitoring is enabled.
package com.google.android.libraries.navigation.internal.probe;

public final class ProbeSettings {
  public final boolean enabled;

  private ProbeSettings(boolean enabled) {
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

    public ProbeSettings build() {
      return new ProbeSettings(enabled);
    }
  }
}
