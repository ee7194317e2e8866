/*
 * Holds shutdown listeners and runs them when close() is first called. close() sets the closed
 * flag, runs every listener in the list once, then clears the list, so later close() calls do
 * nothing.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.logging.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of shutdown listeners, notified once when the registry is closed.
 */
public final class CloseableRegistry {
    private static final Logger2 logger = Logger2.forName("com/google/android/libraries/navigation/internal/yb/bn");
    private final List<ShutdownListener> listeners = new ArrayList<>();
    /**
     * Volatile so other threads see the flag without taking the lock; it is set before listeners
     * run, so a close() from inside a listener returns at once.
     */
    public volatile boolean closed;

    public final synchronized void close() {
        if (!closed) {
            closed = true;
            synchronized (listeners) {
                for (ShutdownListener listener : listeners) {
                    // A RuntimeException from one listener is swallowed, so the remaining
                    // listeners still run and the list is still cleared.
                    try {
                        listener.onShutdown();
                    } catch (RuntimeException e) {
                        // ignore
                    }
                }
                listeners.clear();
            }
        }
    }
}
