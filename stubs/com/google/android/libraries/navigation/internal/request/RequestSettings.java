// Stand-in for the navigation SDK's Primes RequestSettings: whether that monitoring is enabled.
package com.google.android.libraries.navigation.internal.request;

public final class RequestSettings {
  public final boolean enabled;

  private RequestSettings(boolean enabled) {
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

    public RequestSettings build() {
      return new RequestSettings(enabled);
    }
  }
}
