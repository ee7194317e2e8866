/*
 * Connects a VehicleLocationFilter to the sink for two event classes, k_2 and g_2. The subscribe
 * method creates one ListenerSubscriber per class, each with its own kind number and the
 * LOCATION_DISPATCHER feature, and passes the keyed pair with the listener to sink.a. When an
 * event reaches a, the stored kind picks the callback and the event is cast to that class.
 */
package app.navigation;

import com.google.android.libraries.navigation.internal.aaw.eq;
import com.google.android.libraries.navigation.internal.aaw.ew;
import com.google.android.libraries.navigation.internal.bx.g_2;
import com.google.android.libraries.navigation.internal.bx.k_2;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

public final class ListenerSubscriber<T> extends com.google.android.libraries.navigation.internal.jl.a_2<T> {

  public final int kind;

  public ListenerSubscriber(int kind, Class<? extends com.google.android.libraries.navigation.internal.jm.a_2> tag, T listener, SensorFeature feature) {
    super(tag, listener, feature);
    this.kind = kind;
  }

  public static void subscribe(com.google.android.libraries.navigation.internal.jl.e_2 sink, VehicleLocationFilter listener) {
    eq.b_2 builder = new ew.b_2<>();
    // Kind 0 must go with k_2 and kind 1 with g_2, matching the cases in a. Swapped numbers would
    // cast each event to the wrong class.
    builder.b(k_2.class, new ListenerSubscriber<>(0, k_2.class, listener, SensorFeature.LOCATION_DISPATCHER));
    builder.b(g_2.class, new ListenerSubscriber<>(1, g_2.class, listener, SensorFeature.LOCATION_DISPATCHER));
    sink.a(listener, (ew) builder.a());
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.jm.a_2 event) {
    switch (this.kind) {
      case 0 : {
        ((VehicleLocationFilter) this.a).onVehicleInfo((k_2) event);
        break;
      }

      case 1 : {
        ((VehicleLocationFilter) this.a).onLocationUpdate((g_2) event);
        break;
      }

      default : {
        // Reached when kind is neither 0 nor 1; the constructor stores whatever number it
        // receives.
        throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
      }
    }
  }
}
