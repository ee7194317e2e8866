// Stand-in for the navigation SDK's in-process transport address.
package com.google.android.libraries.navigation.internal.inprocess;

import java.net.SocketAddress;

public final class InProcessAddress extends SocketAddress {
  public final String name;

  public InProcessAddress(String name) {
    this.name = name;
  }
}
