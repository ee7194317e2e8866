/*
 * Connects a LocationMatcher.LocationFixListener to the sink for events of class e_2. The
 * subscribe method wraps the listener in a RouteSubscriber keyed by e_2 and tagged with
 * SensorFeature.LOCATION_DISPATCHER, then passes the built collection with the listener to sink.a.
 * Each event reaching a is cast to e_2 and forwarded to onFixUpdate.
 */
package app.navigation;

import com.google.android.libraries.navigation.internal.aaw.eq;
import com.google.android.libraries.navigation.internal.aaw.ew;
import com.google.android.libraries.navigation.internal.er.e_2;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

public final class RouteSubscriber<T> extends com.google.android.libraries.navigation.internal.jl.a_2<T> {

  public final int kind;

  public RouteSubscriber(int kind, Class<? extends com.google.android.libraries.navigation.internal.jm.a_2> tag, T listener, SensorFeature feature) {
    super(tag, listener, feature);
    this.kind = 0;
  }

  public static void subscribe(com.google.android.libraries.navigation.internal.jl.e_2 sink, LocationMatcher.LocationFixListener listener) {
    eq.b_2 builder = new ew.b_2<>();
    // The e_2 key and tag have to match the cast in a, or delivery throws ClassCastException.
    builder.b(e_2.class, new RouteSubscriber<>(0, e_2.class, listener, SensorFeature.LOCATION_DISPATCHER));
    sink.a(listener, (ew) builder.a());
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.jm.a_2 event) {
    switch (this.kind) {
      case 0 : {
        ((LocationMatcher.LocationFixListener) this.a).onFixUpdate((e_2) event);
        break;
      }

      default : {
        throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
      }
    }
  }
}
