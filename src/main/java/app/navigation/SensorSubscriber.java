/*
 * Connects a SnappingSession to a dispatcher for six event types. register builds a table keyed by
 * event class, with one SensorSubscriber per class carrying its own index, and passes it to the
 * dispatcher with the session. When an event arrives, a() switches on the stored index to cast the
 * event and call the matching send method.
 */
package app.navigation;

import com.google.android.apps.gmm.location.navigation.SnappingSession;
import com.google.android.libraries.navigation.internal.aaw.eq;
import com.google.android.libraries.navigation.internal.aaw.ew;
import com.google.android.libraries.navigation.internal.jl.e_2;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.vg.c_2;
import com.google.android.libraries.navigation.internal.vg.f_2;

public final class SensorSubscriber<T> extends com.google.android.libraries.navigation.internal.jl.a_2<T> {

    /**
     * Selects the handler in a(); it is set once from codegenIndex and never changed.
     */
    public final int index;

    public SensorSubscriber(int codegenIndex, Class<? extends com.google.android.libraries.navigation.internal.jm.a_2> type,
                            T target, SensorFeature feature) {
        super(type, target, feature);
        index = codegenIndex;
    }

    /**
     * The index and the class must match in each pair: 0 sends vm.a_2 to sendSegmentInfo, 1 sends
     * c_2 to sendTurnInfo, 2 sends f_2 to sendEvent, 3 sends vg.d_2 to sendPlaybackState, 4 sends
     * fy.b_2 to sendTiming and 5 sends bx.k_2 to sendStatus. Every subscriber uses
     * LOCATION_DISPATCHER, and the table is registered in one call at the end, so adding a type
     * needs a new pair here and a new case in a().
     */
    public static void register(e_2 dispatcher, SnappingSession target) {
        eq.b_2 builder = new ew.b_2<>();
        builder.b(
                com.google.android.libraries.navigation.internal.vm.a_2.class, new SensorSubscriber<>(0,
                        com.google.android.libraries.navigation.internal.vm.a_2.class, target,
                        SensorFeature.LOCATION_DISPATCHER));
        builder.b(c_2.class, new SensorSubscriber<>(1, c_2.class, target,
                SensorFeature.LOCATION_DISPATCHER));
        builder.b(f_2.class, new SensorSubscriber<>(2, f_2.class, target,
                SensorFeature.LOCATION_DISPATCHER));
        builder.b(
                com.google.android.libraries.navigation.internal.vg.d_2.class, new SensorSubscriber<>(3,
                        com.google.android.libraries.navigation.internal.vg.d_2.class, target,
                        SensorFeature.LOCATION_DISPATCHER));
        builder.b(
                com.google.android.libraries.navigation.internal.fy.b_2.class, new SensorSubscriber<>(4,
                        com.google.android.libraries.navigation.internal.fy.b_2.class, target,
                        SensorFeature.LOCATION_DISPATCHER));
        builder.b(com.google.android.libraries.navigation.internal.bx.k_2.class, new SensorSubscriber<>(5,
                com.google.android.libraries.navigation.internal.bx.k_2.class, target,
                SensorFeature.LOCATION_DISPATCHER));
        dispatcher.a(target, (ew) builder.a());
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.jm.a_2 locationTag) {
        // For example, a subscriber built with index 4 casts the event to fy.b_2 and calls
        // sendTiming.
        switch (index) {
            case 0:
                ((SnappingSession) a).sendSegmentInfo((com.google.android.libraries.navigation.internal.vm.a_2) locationTag);
                return;
            case 1:
                ((SnappingSession) a).sendTurnInfo((c_2) locationTag);
                return;
            case 2:
                ((SnappingSession) a).sendEvent((f_2) locationTag);
                return;
            case 3:
                ((SnappingSession) a).sendPlaybackState((com.google.android.libraries.navigation.internal.vg.d_2) locationTag);
                return;
            case 4:
                ((SnappingSession) a).sendTiming((com.google.android.libraries.navigation.internal.fy.b_2) locationTag);
                return;
            case 5:
                ((SnappingSession) a).sendStatus((com.google.android.libraries.navigation.internal.bx.k_2) locationTag);
                return;
            // Only an index outside 0 to 5 lands here, and register never produces one.
            default:
                throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
