/*
 * Registers an AudioFocusController with the event sink so that each StateEvent reaches its
 * onStateEvent. subscribe builds a one-entry map from the StateEvent class to a subscriber marked
 * for the UI thread, and the sink hands matching events to dispatch, which casts the target and
 * the event.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

import com.google.android.libraries.navigation.internal.aaw.eq;
import com.google.android.libraries.navigation.internal.aaw.ew;
import com.google.android.libraries.navigation.internal.events.LocationTag;
import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.eventbus.EventSubscriber;
import com.google.android.libraries.navigation.internal.speechevents.StateEvent;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

/**
 * Generated subscriber that delivers {@link StateEvent}s to an
 * {@link AudioFocusController} on the UI thread.
 */
public final class FocusEventSubscriber<T> extends EventSubscriber<T> {

    private final int switchIndex;

    private FocusEventSubscriber(int index, Class<? extends LocationTag> clazz, T obj,
        SensorFeature sensorFeature) {
        super(clazz, obj, sensorFeature);
        // switchIndex is always 0, so dispatch always takes case 0 and delivers to onStateEvent.
        this.switchIndex = 0;
    }

    @Override
    public final void dispatch(LocationTag event) {
        switch (this.switchIndex) {
            default: {
                // Any index other than 0 would reach this branch.
                throw new IllegalStateException(
                    "SubscriberGenerator codegenned incomplete switch statement!");
            }
            // Case 0 comes last, so falling off its end leaves the switch rather than entering
            // default.
            case 0: {
                ((AudioFocusController) target).onStateEvent((StateEvent) event);
            }
        }
    }

    /**
     * Called from AudioFocusController.init; the controller is passed both as the registration
     * owner and as the subscriber's target.
     */
    public static void subscribe(EventSink sink,
        AudioFocusController obj) {
        eq.b_2 mapBuilder = new ew.b_2();
        mapBuilder = (ew.b_2) mapBuilder
            .b(StateEvent.class, new FocusEventSubscriber(0, StateEvent.class,
                obj, SensorFeature.UI_THREAD)
        );
        sink.register(obj, (ew) mapBuilder.a());
    }
}
