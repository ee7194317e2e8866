/*
 * Connects SubscriptionManager to the event bus's EventSubscriber type.
 * SubscriptionManager.addListener calls register when its first listener is added, and
 * removeListener undoes this with eventBus.unregister. Each dispatched event is cast to
 * NavigationStateEvent and passed to the manager's onEvent.
 */
package com.google.android.libraries.navigation.internal.hd;

import com.google.android.libraries.navigation.internal.aaw.eq;
import com.google.android.libraries.navigation.internal.aaw.ew;
import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.eventbus.EventSubscriber;
import com.google.android.libraries.navigation.internal.events.LocationTag;
import com.google.android.libraries.navigation.internal.vl.NavigationStateEvent;

// Registers SubscriptionManager with the event bus and routes its events to it.
public final class SubscriberRegistrar<T> extends EventSubscriber<T> {

    @Override
    public void dispatch(LocationTag ev) {
        // The constructor stores 0 for every instance, so case 0 is the path taken.
        switch(this.switchId) {
            // A dispatched event that is not a NavigationStateEvent fails the cast with
            // ClassCastException.
            case 0: {
                ((SubscriptionManager)target).onEvent((NavigationStateEvent)ev);
                break;
            }
            default:
                throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }

    private SubscriberRegistrar(int switchId, Class<? extends LocationTag> eventClass, T target) {
        super(eventClass, target);
        this.switchId = 0;
    }

    private final int switchId;

    public static void register(EventSink eventBus, SubscriptionManager manager) {
        eq.b_2 hello = new ew.b_2<>();
        // The registrar's event class and the class passed to hello.b are both
        // NavigationStateEvent.class, matching the cast in dispatch.
        ew.b_2 hello2 = (ew.b_2) hello.b(NavigationStateEvent.class, new SubscriberRegistrar(0, NavigationStateEvent.class, manager));
        // The manager itself is the object registered, which is what
        // SubscriptionManager.removeListener later unregisters.
        eventBus.register(manager, (ew) hello.a());
    }
}
