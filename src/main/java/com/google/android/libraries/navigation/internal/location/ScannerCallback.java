/*
 * Receives results from a BeaconScanner on behalf of a BluetoothBeaconScanner. Each sighting
 * becomes a BeaconSighting posted on the scanner's event bus, and the outcome of starting is
 * recorded in the scanner's callback sink.
 */
package com.google.android.libraries.navigation.internal.location;

import app.navigation.OffsetUtil;
import app.navigation.ProviderStatus;
import com.google.android.libraries.navigation.internal.threads.ThreadChecks;

final class ScannerCallback implements BeaconScanner.Callback {
  private final BluetoothBeaconScanner scanner;

  public ScannerCallback(BluetoothBeaconScanner scanner) {
    this.scanner = scanner;
  }

  @Override
  public final void onBeaconSighted(long beaconId, long receivedTimeMillis, int txPower, int rssi, long scanDurationMillis) {
    BeaconSighting beaconSighting = new BeaconSighting(beaconId, receivedTimeMillis, txPower, rssi, scanDurationMillis);
    this.scanner.eventBus.post(beaconSighting);
  }

  @Override
  public final void onStartFailed(ProviderStatus status) {
    // Records the overall BLE start failure, then the specific status passed in, and clears the
    // sink to end the report for this start.
    ThreadChecks.INSTANCE.check();
    OffsetUtil.recordWithOffset(this.scanner.callbackSink, ProviderStatus.BLE_BEACON_STARTED, false);
    OffsetUtil.record(this.scanner.callbackSink, status);
    this.scanner.callbackSink = null;
  }

  @Override
  public final void onStarted() {
    ThreadChecks.INSTANCE.check();
    OffsetUtil.recordWithOffset(this.scanner.callbackSink, ProviderStatus.BLE_BEACON_STARTED, true);
    this.scanner.callbackSink = null;
  }
}
