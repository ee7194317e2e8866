/*
 * SubscriptionManager notifies these listeners as active guidance begins (onActivated) and ends
 * (onDeactivated).
 */
package com.google.android.libraries.navigation.internal.hd;

public interface NavigationStateListener {
    void onActivated();

    void onDeactivated();
}
