// Stand-in for the navigation SDK's Primes PrimesSettings: whether that monitoring is enabled.
package com.google.android.libraries.navigation.internal.settings;

public final class PrimesSettings {
  public final boolean enabled;

  private PrimesSettings(boolean enabled) {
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

    public PrimesSettings build() {
      return new PrimesSettings(enabled);
    }
  }
}
