// Stand-in for gRPC's CallOptions.Key: a named per-call option.
package com.google.android.gms.internal.transportation_driver;

public final class CallOptionKey {
  final String name;

  private CallOptionKey(String name) {
    this.name = name;
  }

  public static CallOptionKey of(String name) {
    return new CallOptionKey(name);
  }

  @Override
  public String toString() {
    return name;
  }
}
