package com.google.android.libraries.navigation.internal.primes;

/**
 * Listener notified when a {@link CloseableRegistry} is closed.
 */
public interface ShutdownListener {

    /** Called once when the registry is closed. */
    void onShutdown();
}
