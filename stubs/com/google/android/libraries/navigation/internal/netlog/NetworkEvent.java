// Stand-in for the navigation SDK's network event of the metrics log.
package com.google.android.libraries.navigation.internal.netlog;

import android.os.SystemClock;
import com.google.android.libraries.navigation.internal.primes.RpcPath;
import com.google.android.libraries.navigation.internal.rpcstats.PeerDistance;

public final class NetworkEvent {
  public final String url;
  public String contentType;
  public long requestStartMillis;
  public int requestSize;
  public int responseSize;
  public int rpcStatusCode;
  public PeerDistance peerDistance = PeerDistance.PEER_DISTANCE_UNKNOWN;

  public NetworkEvent(String url) {
    this.url = url;
  }

  public static NetworkEvent forRpcPath(String address, RpcPath path) {
    return new NetworkEvent("https://" + address + "/" + path);
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  public void markRequestStart() {
    requestStartMillis = SystemClock.elapsedRealtime();
  }

  public void setCounts(int requestSize, int responseSize) {
    this.requestSize = requestSize;
    this.responseSize = responseSize;
  }
}
