/*
 * Binds a NavStateListener to an event bus for one event class, bx.k_2, and forwards each such
 * event to the listener's onVehicleInfo. register builds the single binding with
 * SensorFeature.LOCATION_DISPATCHER and passes it to eventBus.a together with the listener.
 */
package app.navigation;

import com.google.android.libraries.navigation.internal.aaw.eq;
import com.google.android.libraries.navigation.internal.aaw.ew;
import com.google.android.libraries.navigation.internal.jl.e_2;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

public final class NavStateSubscriber<T> extends com.google.android.libraries.navigation.internal.jl.a_2<T> {

  public static void register(e_2 eventBus, NavStateListener listener) {
    eq.b_2 bindings = new ew.b_2();
    bindings.b(com.google.android.libraries.navigation.internal.bx.k_2.class,
        new NavStateSubscriber(0, com.google.android.libraries.navigation.internal.bx.k_2.class, listener,
            SensorFeature.LOCATION_DISPATCHER));
    eventBus.a(listener, (ew) bindings.a());
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.jm.a_2 event) {
    switch (this.subscriberIndex) {
      case 0:
        ((NavStateListener) this.a).onVehicleInfo((com.google.android.libraries.navigation.internal.bx.k_2) event);
        break;
      default:
        throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  public NavStateSubscriber(int index, Class<? extends com.google.android.libraries.navigation.internal.jm.a_2> cls, T target, SensorFeature feature) {
    super(cls, target, feature);
    // Set to 0 whatever index is passed, so a() always takes case 0 and its default branch is not
    // reached.
    this.subscriberIndex = 0;
  }

  public final int subscriberIndex;
}
