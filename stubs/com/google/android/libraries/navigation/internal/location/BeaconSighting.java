// Stand-in for the navigation SDK's BLE beacon sighting event.
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.navigation.internal.events.LocationTag;

public final class BeaconSighting implements LocationTag {
  public final long beaconId;
  public final long receivedTimeMillis;
  public final int txPower;
  public final int rssi;
  public final long scanDurationMillis;

  public BeaconSighting(long beaconId, long receivedTimeMillis, int txPower, int rssi, long scanDurationMillis) {
    this.beaconId = beaconId;
    this.receivedTimeMillis = receivedTimeMillis;
    this.txPower = txPower;
    this.rssi = rssi;
    this.scanDurationMillis = scanDurationMillis;
  }
}
