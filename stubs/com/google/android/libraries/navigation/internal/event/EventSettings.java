// Stand-in for the navigation SDK's Primes EventSettings: whether that monitoring is enabled.
package com.google.android.libraries.navigation.internal.event;

public final class EventSettings {
  public final boolean enabled;

  private EventSettings(boolean enabled) {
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

    public EventSettings build() {
      return new EventSettings(enabled);
    }
  }
}
