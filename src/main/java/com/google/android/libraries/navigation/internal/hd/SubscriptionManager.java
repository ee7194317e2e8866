package com.google.android.libraries.navigation.internal.hd;

import com.google.android.libraries.navigation.internal.abx.z_2;
import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.vc.NavigationStateProvider;
import com.google.android.libraries.navigation.internal.vl.NavigationStateEvent;
import com.google.android.libraries.navigation.internal.wd.ActiveGuidanceState;
import com.google.android.libraries.navigation.internal.xg.ListenerSet;

import java.util.concurrent.Executor;

// Notifies navigation state listeners; subscribes to state updates only while listeners are registered.
public final class SubscriptionManager {

    private final SubscriptionListener subscriber;
    private final NavigationStateProvider client;
    private final Executor executor;
    private final EventSink eventBus;

    public final ListenerSet<NavigationStateListener> listeners = new ListenerSet<>();

    public SubscriptionManager(NavigationStateProvider client, Executor executor,
                               EventSink eventBus) {
        this.client = client;
        this.executor = executor;
        this.eventBus = eventBus;
        this.subscriber = new SubscriptionListener(this);
    }


    // Adds a listener. Subscribes to state updates and events only when the first listener is
    // added; removeListener unsubscribes when the last listener is removed.
    public final synchronized void addListener(NavigationStateListener listener) {
        // This records whether any listener existed before the add. Only the first add subscribes,
        // so the client and the event bus each get one registration.
        boolean registered = listeners.size() > 0;

        listeners.add(listener, z_2.INSTANCE);

        if (!registered) {
            this.client.addListener(subscriber, executor);
            SubscriberRegistrar.register(eventBus, this);
        }
    }


    // handles navigation state events from the event bus
    public void onEvent(NavigationStateEvent state) {
        // Only active guidance triggers onActivated on every listener; other states are ignored.
        if (state.state instanceof ActiveGuidanceState) {
            listeners.forEach(NavigationStateListener::onActivated);
        }
    }


    public synchronized final void removeListener(NavigationStateListener listener) {
        // Add and remove are synchronized, so the size checks and the subscribe or unsubscribe
        // steps cannot interleave.
        boolean registered = listeners.size() > 0;

        listeners.remove(listener);

        // This unsubscribes only when this removal empties a set that was non-empty. Removing from
        // an empty set changes nothing.
        if (registered && !(listeners.size() > 0)) {
            this.client.removeListener(subscriber);
            this.eventBus.unregister(this);
        }
    }


}
