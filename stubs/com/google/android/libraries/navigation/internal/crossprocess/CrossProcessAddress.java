// Stand-in for the navigation SDK's cross-process (binder) transport address.
package com.google.android.libraries.navigation.internal.crossprocess;

import java.net.SocketAddress;

public final class CrossProcessAddress extends SocketAddress {
  public final String name;

  public CrossProcessAddress(String name) {
    this.name = name;
  }
}
