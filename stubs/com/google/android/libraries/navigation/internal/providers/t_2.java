// Stand-in for the navigation SDK's GMM protocol settings: the version spoken and byte counts per block.
package com.google.android.libraries.navigation.internal.providers;

public class t_2 {
  public static final int VERSION = 24;
  public long bytesRead;
  public long bytesReceivedBeforeBody;

  public void a(int bytes, com.google.android.libraries.navigation.internal.ny.a_2 timings) {
    timings.bytes += bytes;
    bytesRead += bytes;
  }

  public void b(int position) {
    bytesReceivedBeforeBody = position;
  }

  public void a(com.google.android.libraries.navigation.internal.ny.a_2 timings) {}
}
