/*
 * Connects a SensorEventHandler to the sink for two event classes, e_2 and k_2. The subscribe
 * method builds one SensorSubscriber2 per class, with kind 0 for e_2 and kind 1 for k_2, both
 * under LOCATION_DISPATCHER, and passes the keyed pair with the handler to sink.a. In a, the kind
 * selects onSensorEvent or onVehicleInfo and casts the event to the matching class.
 */
package app.navigation;

import com.google.android.libraries.navigation.internal.aaw.eq;
import com.google.android.libraries.navigation.internal.aaw.ew;
import com.google.android.libraries.navigation.internal.bx.e_2;
import com.google.android.libraries.navigation.internal.bx.k_2;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

public final class SensorSubscriber2<T> extends com.google.android.libraries.navigation.internal.jl.a_2<T> {

  public final int kind;

  public SensorSubscriber2(int kind, Class<? extends com.google.android.libraries.navigation.internal.jm.a_2> tag, T listener, SensorFeature feature) {
    super(tag, listener, feature);
    this.kind = kind;
  }

  public static void subscribe(com.google.android.libraries.navigation.internal.jl.e_2 sink, SensorEventHandler listener) {
    eq.b_2 builder = new ew.b_2<>();
    builder.b(e_2.class, new SensorSubscriber2<>(0, e_2.class, listener, SensorFeature.LOCATION_DISPATCHER));
    // This kind number has to agree with case 1 in a, which casts to k_2. Reusing 0 here would
    // send k_2 events to onSensorEvent as e_2.
    builder.b(k_2.class, new SensorSubscriber2<>(1, k_2.class, listener, SensorFeature.LOCATION_DISPATCHER));
    sink.a(listener, (ew) builder.a());
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.jm.a_2 event) {
    switch (this.kind) {
      case 0 : {
        ((SensorEventHandler) this.a).onSensorEvent((e_2) event);
        break;
      }

      case 1 : {
        ((SensorEventHandler) this.a).onVehicleInfo((k_2) event);
        break;
      }

      default : {
        // Only kinds 0 and 1 have callbacks; any other stored kind throws here.
        throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
      }
    }
  }
}
