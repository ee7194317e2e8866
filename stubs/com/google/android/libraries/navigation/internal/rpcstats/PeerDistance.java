// Stand-in for the navigation SDK's peer-distance enum of network metrics.
package com.google.android.libraries.navigation.internal.rpcstats;

public enum PeerDistance {
  PEER_DISTANCE_UNKNOWN,
  PEER_DISTANCE_IN_PROCESS,
  PEER_DISTANCE_INTER_PROCESS
}
