// Stand-in for the navigation SDK's Primes DeviceSettings: whether that monitoring is enabled.
package com.google.android.libraries.navigation.internal.device;

public final class DeviceSettings {
  public final boolean enabled;

  private DeviceSettings(boolean enabled) {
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

    public DeviceSettings build() {
      return new DeviceSettings(enabled);
    }
  }
}
