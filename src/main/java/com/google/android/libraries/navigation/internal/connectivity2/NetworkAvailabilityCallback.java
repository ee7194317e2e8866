/*
 * Keeps a ConnectivityTracker's network list and connection time in step with platform network
 * availability.
 */
package com.google.android.libraries.navigation.internal.connectivity2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.SystemClock;

import androidx.annotation.NonNull;

final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    private final ConnectivityTracker owner;

    public NetworkAvailabilityCallback(ConnectivityTracker tracker) {
        this.owner = tracker;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(@NonNull Network network) {
        this.owner.activeNetworks.add(network);
        // Each onAvailable resets the connection time even while other networks remain, so
        // sessions started earlier report disconnected.
        this.owner.connectedSinceMillis = SystemClock.elapsedRealtime();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(@NonNull Network network) {
        this.owner.activeNetworks.remove(network);
        // The time returns to 0 only when the last tracked network is lost.
        if (this.owner.activeNetworks.isEmpty()) {
            this.owner.connectedSinceMillis = 0;
        }
    }
}
