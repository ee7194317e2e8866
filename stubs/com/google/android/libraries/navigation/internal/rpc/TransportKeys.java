// Stand-in for the navigation SDK's transport attribute keys.
package com.google.android.libraries.navigation.internal.rpc;

import java.net.SocketAddress;

public final class TransportKeys {
  public static final TransportAttributes.Key<SocketAddress> REMOTE_ADDRESS = new TransportAttributes.Key<>("remote-addr");

  private TransportKeys() {}
}
