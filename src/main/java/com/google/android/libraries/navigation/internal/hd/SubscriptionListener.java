package com.google.android.libraries.navigation.internal.hd;

import com.google.android.libraries.navigation.internal.wd.ActiveGuidanceState;
import com.google.android.libraries.navigation.internal.wd.NavigationState;
import com.google.android.libraries.navigation.internal.xh.Update;
import com.google.android.libraries.navigation.internal.xh.UpdateListener;

// subscriber to navigation state updates

final class SubscriptionListener implements UpdateListener<NavigationState> {

    private final SubscriptionManager manager;

    /**
     * The manager's live listener set is read on each update, so listeners added later are
     * notified.
     */
    public SubscriptionListener(SubscriptionManager manager) {
        this.manager = manager;
    }

    @Override
    // called when the navigation state changes
    public final void onUpdate(Update<NavigationState> update) {
        // An update whose value is no longer active guidance calls onDeactivated on every
        // listener; activation arrives through the manager's NavigationStateEvent.
        if (!(update.getValue() instanceof ActiveGuidanceState)) {
            this.manager.listeners.forEach(NavigationStateListener::onDeactivated);
        }
    }
}
