// Stand-in for the navigation SDK's satellite status event: counts and signal strengths of one GNSS status.
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.navigation.internal.events.LocationTag;

public final class SatelliteStatusEvent implements LocationTag {
  public final int satelliteCount;
  public final int usedSatelliteCount;
  public final float p50Snr;
  public final float snr;
  public final boolean zeroFix;

  public SatelliteStatusEvent(int satelliteCount, int usedSatelliteCount, float p50Snr, float snr, boolean zeroFix) {
    this.satelliteCount = satelliteCount;
    this.usedSatelliteCount = usedSatelliteCount;
    this.p50Snr = p50Snr;
    this.snr = snr;
    this.zeroFix = zeroFix;
  }
}
