/*
 * Connects an InertialsReporter to a dispatcher for four event types. register builds a table
 * keyed by event class, with one subscriber per type, each carrying a distinct index, and passes
 * it to the dispatcher with the reporter. a() then uses that index to pick which reporter method
 * receives the event.
 */
package app.navigation;

import com.google.android.apps.gmm.location.navigation.InertialsReporter;
import com.google.android.libraries.navigation.internal.aaw.eq;
import com.google.android.libraries.navigation.internal.aaw.ew;
import com.google.android.libraries.navigation.internal.es.m_2;
import com.google.android.libraries.navigation.internal.location.j_2;
import com.google.android.libraries.navigation.internal.location.s_2;
import com.google.android.libraries.navigation.internal.location.x_2;
import com.google.android.libraries.navigation.internal.jl.e_2;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

public final class NavigationSubscriber<T> extends com.google.android.libraries.navigation.internal.jl.a_2<T> {
    public NavigationSubscriber(int codegenIndex,
                                Class<? extends com.google.android.libraries.navigation.internal.jm.a_2> type,
                                T target,
                                SensorFeature feature) {
        super(type, target, feature);
        // The index is stored because a() uses it to select the handler.
        index = codegenIndex;
    }

    public final int index;

    /**
     * Indices 0 to 3 pair x_2 with onStateUpdate, j_2 with onInertialsEvent, s_2 with onStateError
     * and m_2 with onSensorData. A class and its index must be changed together, because a
     * mismatch makes the cast in a() fail only when the event is delivered.
     */
    public static void register(
            e_2 dispatcher,
            InertialsReporter object) {
        eq.b_2 builder = new ew.b_2<>();
        builder.b(
                x_2.class, new NavigationSubscriber<>(0, x_2.class, object,
                        SensorFeature.LOCATION_DISPATCHER));
        builder.b(
                j_2.class, new NavigationSubscriber<>(1, j_2.class, object,
                        SensorFeature.LOCATION_DISPATCHER));
        builder.b(
                s_2.class, new NavigationSubscriber<>(2, s_2.class, object,
                        SensorFeature.LOCATION_DISPATCHER));
        builder.b(
                m_2.class, new NavigationSubscriber<>(3, m_2.class, object,
                        SensorFeature.LOCATION_DISPATCHER));
        dispatcher.a(object, (ew) builder.a());
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.jm.a_2 locationTag) {
        // The event is cast to the type tied to this subscriber's index, so a subscriber built
        // with index 2 sends an s_2 event to onStateError.
        switch (index) {
            case 0:
                ((InertialsReporter) a).onStateUpdate((x_2) locationTag);
                return;
            case 1:
                ((InertialsReporter) a).onInertialsEvent((j_2) locationTag);
                return;
            case 2:
                ((InertialsReporter) a).onStateError((s_2) locationTag);
                return;
            case 3:
                ((InertialsReporter) a).onSensorData((m_2) locationTag);
                return;
            default:
                // Reached only for an index outside 0 to 3, which register never creates.
                throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
