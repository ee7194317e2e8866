/*
 * Routes one event type to a LocationEventListener through a dispatcher. register builds a table
 * keyed by the ac_2 event class, holds one ActionSubscriber that wraps the listener, and hands the
 * table to the dispatcher together with the listener. When a matching event arrives, a() casts the
 * wrapped target back and calls onLocationEvent.
 */
package app.navigation;

import com.google.android.libraries.navigation.internal.aaw.eq;
import com.google.android.libraries.navigation.internal.aaw.ew;
import com.google.android.libraries.navigation.internal.location.ac_2;
import com.google.android.libraries.navigation.internal.jl.e_2;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

/** Subscriber that forwards ac_2 events to a LocationEventListener. */
public final class ActionSubscriber<T> extends com.google.android.libraries.navigation.internal.jl.a_2<T> {
    /**
     * codegenIndex is accepted to keep the shared constructor shape but is not stored; type,
     * target and feature go to the superclass.
     */
    public ActionSubscriber(
            int codegenIndex, Class<
            ? extends com.google.android.libraries.navigation.internal.jm.a_2>
            type,
            T target,
            SensorFeature feature) {
        super(type, target, feature);
        // Always zero: only one event type is handled.
        index = 0;
    }

    public final int index;

    public static void
    register(e_2 dispatcher, LocationEventListener object) {
        eq.b_2 builder = new ew.b_2<>();
        builder.b(
                ac_2.class,
                new ActionSubscriber<>(
                        0, ac_2.class, object, SensorFeature.LOCATION_DISPATCHER));
        dispatcher.a(object, (ew) builder.a());
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.jm.a_2 locationTag) {
        switch (index) {
            case 0:
                ((LocationEventListener) a).onLocationEvent((ac_2) locationTag);
                return;
            // Unreachable here, because index is final and set to 0.
            default:
                throw new IllegalStateException(
                        "SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
