/*
 * Routes heading and vehicle info events to a single HeadingSpeedTracker, using an integer picked
 * at construction in place of separate subscriber classes. registerSubscribers builds one instance
 * per event class, 0 for heading and 1 for vehicle info, and files each under its event class in a
 * map builder. It then registers the built map for the tracker on the event bus manager. When an
 * event arrives, a casts the held instance and the event according to that integer.
 */
package app.navigation;

import com.google.android.libraries.navigation.internal.aaw.eq;
import com.google.android.libraries.navigation.internal.aaw.ew;
import com.google.android.libraries.navigation.internal.jl.e_2;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

/**
 * Dispatches heading and vehicle info events to a {@link HeadingSpeedTracker}, choosing the handler
 * by event type.
 */
public final class SwitchingSubscriber<T> extends com.google.android.libraries.navigation.internal.jl.a_2<T> {

    /**
     * Only 0 and 1 are handled; any other value throws on the first event.
     */
    public final int eventType;

    public SwitchingSubscriber(
            int eventType,
            Class<? extends com.google.android.libraries.navigation.internal.jm.a_2> clazz,
            T instance,
            SensorFeature feature) {
        super(clazz, instance, feature);
        this.eventType = eventType;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.jm.a_2 event) {
        // The event cast must match eventType. registerSubscribers keeps each number paired with
        // its event class, and a mismatched pair would fail with ClassCastException.
        switch (this.eventType) {
            case 0: {
                ((HeadingSpeedTracker) a).onHeading((com.google.android.libraries.navigation.internal.bx.b_2) event);
                return;
            }

            case 1: {
                ((HeadingSpeedTracker) a).onVehicleInfo((com.google.android.libraries.navigation.internal.bx.k_2) event);
                return;
            }
        }
        // Reached only for an eventType other than 0 or 1.
        throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
    }

    /** Registers the tracker's heading and vehicle info handlers on the event bus. */
    public static void registerSubscribers(e_2 eventBusManager, HeadingSpeedTracker quxTracker) {
        eq.b_2 builder = new ew.b_2();
        builder.b(
                com.google.android.libraries.navigation.internal.bx.b_2.class,
                new SwitchingSubscriber(
                        0,
                        com.google.android.libraries.navigation.internal.bx.b_2.class,
                        quxTracker,
                        SensorFeature.LOCATION_DISPATCHER));

        builder.b(
                com.google.android.libraries.navigation.internal.bx.k_2.class,
                new SwitchingSubscriber(
                        1,
                        com.google.android.libraries.navigation.internal.bx.k_2.class,
                        quxTracker,
                        SensorFeature.LOCATION_DISPATCHER));
        // Both handlers are registered together under the tracker in one call.
        eventBusManager.a(quxTracker, (ew) builder.a());
    }
}
