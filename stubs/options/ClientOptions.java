// Stand-in for the navigation SDK's Primes ClientOptions: whether that monitoring is enabled.
package options;

public final class ClientOptions {
  public final boolean enabled;

  private ClientOptions(boolean enabled) {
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

    public ClientOptions build() {
      return new ClientOptions(enabled);
    }
  }
}
