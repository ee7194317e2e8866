/*
 * Runs a Bluetooth beacon scan whose sightings and start result come back through ScannerCallback,
 * while filter changes arrive as BeaconFilterEvent on the event bus. start and stop must run on
 * the thread ThreadChecks expects. start stores the sink before registering and starting, so the
 * callback can report the start outcome; stop unregisters from the bus, stops scanning and drops
 * the sink.
 */
package com.google.android.libraries.navigation.internal.location;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.nq.a_2;
import com.google.android.libraries.navigation.internal.scanning.ScanContext;
import app.navigation.OffsetUtil;
import app.navigation.ProviderStatus;
import com.google.android.libraries.navigation.internal.threads.ThreadChecks;

public final class BluetoothBeaconScanner {
  private final BeaconScanner scanner;
  public final EventSink eventBus;
  /**
   * Sink for the start result; ScannerCallback clears it once it has reported.
   */
  public a_2 callbackSink;

  public BluetoothBeaconScanner(EventSink eventBus, Context context, ScanContext scanContext, BluetoothAdapter bluetoothAdapter) {
    this.eventBus = eventBus;
    ScannerCallback callback = new ScannerCallback(this);
    this.scanner = new BeaconScanner(callback, context, scanContext, bluetoothAdapter, false);
  }

  public final void stop() {
    ThreadChecks.INSTANCE.check();
    this.eventBus.unregister(this);
    this.scanner.stop();
    this.callbackSink = null;
  }

  public final void setBeaconFilter(BeaconFilterEvent beaconFilterEvent) {
    this.scanner.setFilter(beaconFilterEvent);
  }

  public final void start(a_2 callbackSink) {
    ThreadChecks.INSTANCE.check();
    this.callbackSink = callbackSink;
    OffsetUtil.recordWithOffset(callbackSink, ProviderStatus.BLUETOOTH_ADAPTER_PRESENT, true);
    BeaconFilterSubscriber.register(this.eventBus, this);
    this.scanner.start();
  }
}
