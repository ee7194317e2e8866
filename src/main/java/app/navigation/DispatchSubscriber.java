/*
 * Routes two event types from an event bus to a NavigationSpeedTracker. subscribe registers one
 * DispatchSubscriber per event class, each tagged with an index. When the bus delivers an event,
 * a(event) switches on that index and calls onLocation for j_2 events or onVehicleInfo for k_2
 * events.
 */
package app.navigation;

import com.google.android.libraries.navigation.internal.aaw.eq;
import com.google.android.libraries.navigation.internal.aaw.ew;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

/**
 * Generated subscriber for events of the LOCATION_DISPATCHER feature.
 */
public final class DispatchSubscriber<T> extends com.google.android.libraries.navigation.internal.jl.a_2<T> {
  /**
   * Picks the handler in a(event). It must agree with the event class this instance is registered
   * under, or the cast in the switch throws ClassCastException.
   */
  public final int index;

  public DispatchSubscriber(int index,
                            Class<? extends com.google.android.libraries.navigation.internal.jm.a_2> eventType,
                            T target, SensorFeature feature) {
    super(eventType, target, feature);
    this.index = index;
  }

  public static void subscribe(com.google.android.libraries.navigation.internal.jl.e_2 bus,
                               NavigationSpeedTracker subscriber) {
    // Maps each event class to its subscriber; the whole map goes to the bus as one registration
    // for the tracker.
    eq.b_2 builder = new ew.b_2<>();
    builder.b(com.google.android.libraries.navigation.internal.bx.j_2.class,
        new DispatchSubscriber<>(0, com.google.android.libraries.navigation.internal.bx.j_2.class, subscriber, SensorFeature.LOCATION_DISPATCHER));
    builder.b(com.google.android.libraries.navigation.internal.bx.k_2.class,
        new DispatchSubscriber<>(1, com.google.android.libraries.navigation.internal.bx.k_2.class, subscriber, SensorFeature.LOCATION_DISPATCHER));
    bus.a(subscriber, (ew) builder.a());
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.jm.a_2 event) {
    // subscribe only creates indices 0 and 1; any other value reaches the default branch and
    // throws.
    switch (index) {
      case 0:
        ((NavigationSpeedTracker) a).onLocation((com.google.android.libraries.navigation.internal.bx.j_2) event);
        break;
      case 1:
        ((NavigationSpeedTracker) a).onVehicleInfo((com.google.android.libraries.navigation.internal.bx.k_2) event);
        break;
      default:
        throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
