/*
 * Connects BeaconFilterEvent messages on the event bus to BluetoothBeaconScanner.setBeaconFilter.
 * register builds a one-entry subscriber map keyed by the event class and registers it under the
 * scanner, which is the same key that stop later unregisters. dispatch then casts both the target
 * and the message and forwards the call.
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.navigation.internal.collect.KeyedMultimap;
import com.google.android.libraries.navigation.internal.collect.SubscriberMultimap;
import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.events.LocationTag;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

public final class BeaconFilterSubscriber<T> extends Subscriber<T> {
  private final int handlerIndex;

  private BeaconFilterSubscriber(int index, Class<? extends LocationTag> messageClass, T target, SensorFeature feature) {
    super(messageClass, target, feature);
    this.handlerIndex = 0;
  }

  public static void register(EventSink eventSink, BluetoothBeaconScanner scanner) {
    KeyedMultimap.Builder filters = new SubscriberMultimap.Builder<>();
    filters.put(BeaconFilterEvent.class, new BeaconFilterSubscriber(0, BeaconFilterEvent.class, scanner, SensorFeature.LOCATION_SENSORS));
    eventSink.register(scanner, (SubscriberMultimap)filters.build());
  }

  @Override
  public final void dispatch(LocationTag message) {
    // handlerIndex picks the target method, and only index 0, setBeaconFilter, exists; the
    // constructor always sets 0.
    if (this.handlerIndex != 0) {
      throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
    }
    ((BluetoothBeaconScanner)this.target).setBeaconFilter((BeaconFilterEvent)message);
  }
}
