// Stand-in for the navigation SDK's RPC call-option key (gRPC CallOptions.Key shape).
package com.google.android.libraries.navigation.internal.rpc;

public final class CallOptionKey<T> {
  private final String name;

  private CallOptionKey(String name) {
    this.name = name;
  }

  public static <T> CallOptionKey<T> named(String name) {
    return new CallOptionKey<>(name);
  }

  public static <T> CallOptionKey<T> of(String name) {
    return new CallOptionKey<>(name);
  }

  @Override
  public String toString() {
    return name;
  }
}
