// Stand-in for the navigation SDK's Primes ProcessorSettings: whether that monitoring is enabled.
package com.google.android.libraries.navigation.internal.processor;

public final class ProcessorSettings {
  public final boolean enabled;

  private ProcessorSettings(boolean enabled) {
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

    public ProcessorSettings build() {
      return new ProcessorSettings(enabled);
    }
  }
}
