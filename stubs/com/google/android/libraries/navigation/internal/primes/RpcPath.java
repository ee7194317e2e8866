// Stand-in for the navigation SDK's RPC path recorded with network metrics.
package com.google.android.libraries.navigation.internal.primes;

public final class RpcPath {
  public final String path;

  public RpcPath(String path) {
    this.path = path;
  }

  @Override
  public String toString() {
    return path;
  }
}
