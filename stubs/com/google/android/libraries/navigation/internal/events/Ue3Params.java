// Stand-in for the navigation SDK's impression parameters: flags and an optional reason.
package com.google.android.libraries.navigation.internal.events;

public final class Ue3Params {
  public final Object flags;
  public final Object reason;

  private Ue3Params(Object flags, Object reason) {
    this.flags = flags;
    this.reason = reason;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Object flags;
    private Object reason;

    public Builder setReason(Object reason) {
      this.reason = reason;
      return this;
    }

    public Ue3Params build() {
      return new Ue3Params(flags, reason);
    }
  }
}
