// Stand-in for the navigation SDK's BLE beacon scanner (a device): scans through the adapter's LE scanner and
// reports each result, keyed by the device address, to its callback.
package com.google.android.libraries.navigation.internal.location;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.SystemClock;
import app.navigation.ProviderStatus;
import com.google.android.libraries.navigation.internal.scanning.ScanContext;

@SuppressWarnings("MissingPermission")
final class BeaconScanner {
  interface Callback {
    void onBeaconSighted(long beaconId, long receivedTimeMillis, int txPower, int rssi, long scanDurationMillis);

    void onStartFailed(ProviderStatus status);

    void onStarted();
  }

  private final Callback callback;
  private final BluetoothAdapter adapter;
  private BeaconFilterEvent filter;
  private long startedAt;
  private final ScanCallback scanCallback = new ScanCallback() {
    @Override
    public void onScanResult(int callbackType, ScanResult result) {
      if (filter != null && (result.getScanRecord() == null || result.getScanRecord().getServiceUuids() == null
          || result.getScanRecord().getServiceUuids().stream().noneMatch(u -> filter.uuids.contains(u.getUuid())))) {
        return;
      }
      long now = SystemClock.elapsedRealtime();
      callback.onBeaconSighted(Long.parseLong(result.getDevice().getAddress().replace(":", ""), 16),
          System.currentTimeMillis(), result.getTxPower(), result.getRssi(), now - startedAt);
    }

    @Override
    public void onScanFailed(int errorCode) {
      callback.onStartFailed(ProviderStatus.BLE_ILLEGAL_STATE);
    }
  };

  BeaconScanner(Callback callback, Context context, ScanContext scanContext, BluetoothAdapter adapter, boolean unused) {
    this.callback = callback;
    this.adapter = adapter;
  }

  void setFilter(BeaconFilterEvent filter) {
    this.filter = filter;
  }

  void start() {
    BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
    if (scanner == null) {
      callback.onStartFailed(ProviderStatus.BLE_NO_SCANNER);
      return;
    }
    startedAt = SystemClock.elapsedRealtime();
    scanner.startScan(scanCallback);
    callback.onStarted();
  }

  void stop() {
    BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
    if (scanner != null) {
      scanner.stopScan(scanCallback);
    }
  }
}
