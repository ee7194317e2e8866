/*
 * Connects one NavEventListener to an event bus for fourteen event classes. register binds each
 * class to its own NavEventSubscriber carrying an index from 0 to 13. All of them share the same
 * listener and SensorFeature.LOCATION_DISPATCHER, and register hands the listener and the built
 * map to eventBus.a. When an event reaches a subscriber, a() uses that index to cast the event to
 * the matching class and call the listener's onEvent overload for it. The index given in register
 * and the case in a() must name the same class, or the cast fails at run time.
 */
package app.navigation;

import com.google.android.libraries.navigation.internal.aaw.eq;
import com.google.android.libraries.navigation.internal.aaw.ew;
import com.google.android.libraries.navigation.internal.location.af_2;
import com.google.android.libraries.navigation.internal.location.ah_2;
import com.google.android.libraries.navigation.internal.location.ai_2;
import com.google.android.libraries.navigation.internal.location.d_2;
import com.google.android.libraries.navigation.internal.jl.e_2;
import com.google.android.libraries.navigation.internal.jm.a_2;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

public final class NavEventSubscriber<T> extends com.google.android.libraries.navigation.internal.jl.a_2<T> {

  /**
   * Adding an event type needs a new binding here with the next free index and a matching case in
   * a(); the bindings are built first and passed to the bus together in one call.
   */
  public static void register(e_2 eventBus, NavEventListener listener) {
    eq.b_2 bindings = new ew.b_2();
    SensorFeature feature = SensorFeature.LOCATION_DISPATCHER;
    bindings.b(com.google.android.libraries.navigation.internal.bx.h_2.class,
        new NavEventSubscriber(0, com.google.android.libraries.navigation.internal.bx.h_2.class,
            listener, feature));
    bindings.b(com.google.android.libraries.navigation.internal.ey.a_2.class,
        new NavEventSubscriber(1, com.google.android.libraries.navigation.internal.ey.a_2.class, listener, feature));
    bindings.b(com.google.android.libraries.navigation.internal.ey.k_2.class,
        new NavEventSubscriber(2, com.google.android.libraries.navigation.internal.ey.k_2.class, listener, feature));
    bindings.b(com.google.android.libraries.navigation.internal.ey.t_2.class,
        new NavEventSubscriber(3, com.google.android.libraries.navigation.internal.ey.t_2.class, listener, feature));
    bindings.b(ai_2.class,
        new NavEventSubscriber(4, ai_2.class, listener, feature));
    bindings.b(ah_2.class,
        new NavEventSubscriber(5, ah_2.class, listener, feature));
    bindings.b(af_2.class,
        new NavEventSubscriber(6, af_2.class, listener, feature));
    bindings.b(d_2.class,
        new NavEventSubscriber(7, d_2.class, listener, feature));
    bindings.b(com.google.android.libraries.navigation.internal.ey.r_2.class,
        new NavEventSubscriber(8, com.google.android.libraries.navigation.internal.ey.r_2.class, listener, feature));
    bindings.b(com.google.android.libraries.navigation.internal.vm.a_2.class,
        new NavEventSubscriber(9, com.google.android.libraries.navigation.internal.vm.a_2.class, listener, feature));
    bindings.b(com.google.android.libraries.navigation.internal.vl.o_2.class,
        new NavEventSubscriber(10, com.google.android.libraries.navigation.internal.vl.o_2.class, listener, feature));
    bindings.b(com.google.android.libraries.navigation.internal.mo.a_2.class,
        new NavEventSubscriber(11, com.google.android.libraries.navigation.internal.mo.a_2.class, listener, feature));
    bindings.b(com.google.android.libraries.navigation.internal.bx.d_2.class,
        new NavEventSubscriber(12, com.google.android.libraries.navigation.internal.bx.d_2.class, listener, feature));
    bindings.b(com.google.android.libraries.navigation.internal.da.a_2.class,
        new NavEventSubscriber(13, com.google.android.libraries.navigation.internal.da.a_2.class, listener, feature));
    eventBus.a(listener, (ew) bindings.a());
  }

  @Override
  public final void a(a_2 event) {
    // Dispatch goes by the stored index, not by inspecting the event, so the event is cast to the
    // class chosen at registration.
    switch (this.subscriberIndex) {
      case 0:
        ((NavEventListener) this.a).onEvent((com.google.android.libraries.navigation.internal.bx.h_2) event);
        break;
      case 1:
        ((NavEventListener) this.a).onEvent((com.google.android.libraries.navigation.internal.ey.a_2) event);
        break;
      case 2:
        ((NavEventListener) this.a).onEvent((com.google.android.libraries.navigation.internal.ey.k_2) event);
        break;
      case 3:
        // Same cast-and-call as the other cases, split over local variables.
        NavEventListener listener = (NavEventListener) this.a;
        com.google.android.libraries.navigation.internal.ey.t_2 rawEvent = (com.google.android.libraries.navigation.internal.ey.t_2) event;
        listener.onEvent(rawEvent);
        break;
      case 4:
        ((NavEventListener) this.a).onEvent((ai_2) event);
        break;
      case 5:
        ((NavEventListener) this.a).onEvent((ah_2) event);
        break;
      case 6:
        ((NavEventListener) this.a).onEvent((af_2) event);
        break;
      case 7:
        ((NavEventListener) this.a).onEvent((d_2) event);
        break;
      case 8:
        ((NavEventListener) this.a).onEvent((com.google.android.libraries.navigation.internal.ey.r_2) event);
        break;
      case 9:
        ((NavEventListener) this.a).onEvent((com.google.android.libraries.navigation.internal.vm.a_2) event);
        break;
      case 10:
        ((NavEventListener) this.a).onEvent((com.google.android.libraries.navigation.internal.vl.o_2) event);
        break;
      case 11:
        ((NavEventListener) this.a).onEvent((com.google.android.libraries.navigation.internal.mo.a_2) event);
        break;
      case 12:
        ((NavEventListener) this.a).onEvent((com.google.android.libraries.navigation.internal.bx.d_2) event);
        break;
      case 13:
        ((NavEventListener) this.a).onEvent((com.google.android.libraries.navigation.internal.da.a_2) event);
        break;
      default:
        // Reached only for an index outside 0 to 13, which register never creates.
        throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  public NavEventSubscriber(int index, Class<? extends a_2> cls, T target, SensorFeature feature) {
    super(cls, target, feature);
    // Set after the superclass receives the class, target and feature; the index alone decides
    // dispatch in a().
    this.subscriberIndex = index;
  }

  /**
   * Position of this subscriber's event class in the register list.
   */
  public final int subscriberIndex;
}
