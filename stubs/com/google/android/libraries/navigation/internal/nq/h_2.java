// Stand-in for the navigation SDK's network-metrics sink.
package com.google.android.libraries.navigation.internal.nq;

public class h_2 {
  public long bytesReported;

  public void a(byte[] metrics, Object source) {
    bytesReported += metrics.length;
  }
}
