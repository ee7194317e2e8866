/*
 * Binds a GnssEmptyHolderA listener to an event bus for the f_2 event class only, and forwards
 * each delivered event to its onEvent. register builds the single binding with
 * SensorFeature.LOCATION_DISPATCHER and hands it to eventBus.a together with the listener.
 */
package app.navigation;

import com.google.android.libraries.navigation.internal.aaw.eq;
import com.google.android.libraries.navigation.internal.aaw.ew;
import com.google.android.libraries.navigation.internal.location.f_2;
import com.google.android.libraries.navigation.internal.jl.e_2;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

public final class SingleEventSubscriber<T> extends com.google.android.libraries.navigation.internal.jl.a_2<T> {

  public static void register(e_2 eventBus, GnssEmptyHolderA listener) {
    eq.b_2 bindings = new ew.b_2();
    bindings.b(f_2.class,
        new SingleEventSubscriber(0, f_2.class, listener,
            SensorFeature.LOCATION_DISPATCHER));
    eventBus.a(listener, (ew) bindings.a());
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.jm.a_2 event) {
    switch (this.subscriberIndex) {
      case 0:
        ((GnssEmptyHolderA) this.a).onEvent((f_2) event);
        break;
      default:
        throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  public SingleEventSubscriber(int index, Class<? extends com.google.android.libraries.navigation.internal.jm.a_2> cls, T target, SensorFeature feature) {
    super(cls, target, feature);
    // Fixed at 0 regardless of the index argument, so a() always dispatches through case 0.
    this.subscriberIndex = 0;
  }

  public final int subscriberIndex;
}
