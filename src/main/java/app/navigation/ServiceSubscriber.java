/*
 * Connects a LocationMatcher.StateListener to the sink for two event classes, ai.b_2 and fj.c_2.
 * The subscribe method builds one ServiceSubscriber for each class, numbering them 0 and 1 and
 * tagging both with LOCATION_DISPATCHER, then passes the keyed pair with the listener to sink.a.
 * When a runs, the stored kind decides whether the event is cast to ai.b_2 for onUnsupportedEvent
 * or to c_2 for onIndoorStateChanged.
 */
package app.navigation;

import com.google.android.libraries.navigation.internal.aaw.eq;
import com.google.android.libraries.navigation.internal.aaw.ew;
import com.google.android.libraries.navigation.internal.fj.c_2;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

public final class ServiceSubscriber<T> extends com.google.android.libraries.navigation.internal.jl.a_2<T> {

  public final int kind;

  public ServiceSubscriber(int kind, Class<? extends com.google.android.libraries.navigation.internal.jm.a_2> tag, T listener, SensorFeature feature) {
    super(tag, listener, feature);
    this.kind = kind;
  }

  public static void subscribe(com.google.android.libraries.navigation.internal.jl.e_2 sink, LocationMatcher.StateListener listener) {
    eq.b_2 builder = new ew.b_2<>();
    builder.b(com.google.android.libraries.navigation.internal.ai.b_2.class, new ServiceSubscriber<>(0, com.google.android.libraries.navigation.internal.ai.b_2.class, listener, SensorFeature.LOCATION_DISPATCHER));
    // Kind 1 pairs with c_2 here and in the case 1 branch of a. The two must change together.
    builder.b(c_2.class, new ServiceSubscriber<>(1, c_2.class, listener, SensorFeature.LOCATION_DISPATCHER));
    sink.a(listener, (ew) builder.a());
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.jm.a_2 event) {
    switch (this.kind) {
      case 0 : {
        ((LocationMatcher.StateListener) this.a).onUnsupportedEvent((com.google.android.libraries.navigation.internal.ai.b_2) event);
        break;
      }

      case 1 : {
        ((LocationMatcher.StateListener) this.a).onIndoorStateChanged((c_2) event);
        break;
      }

      default : {
        // Reached only if a subscriber was built with a kind other than 0 or 1, since the
        // constructor keeps the number it is given.
        throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
      }
    }
  }
}
