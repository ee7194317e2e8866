// Stand-in for the SDK's wall-clock reading (shaded as zzbey): the time it was made, in epoch ms.
package com.google.android.gms.internal.transportation_driver;

public final class zzbey {
  private final long millis = System.currentTimeMillis();

  public long zza() {
    return millis;
  }
}
