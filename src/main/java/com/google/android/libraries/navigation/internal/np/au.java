/*
 * Wraps an optional tracker for use in try-with-resources: each method forwards to the tracker
 * when one was given and otherwise does nothing, with a() returning 0; close() runs b().
 */
package com.google.android.libraries.navigation.internal.np;

import java.io.Closeable;

public final class au implements Closeable {
    private final com.google.android.libraries.navigation.internal.oo.ae_2 a;

    /**
     * Without a tracker every call is a no-op.
     */
    public au() {
        this(null);
    }

    public au(com.google.android.libraries.navigation.internal.oo.ae_2 tracker) {
        this.a = tracker;
    }

    public final long a() {
        com.google.android.libraries.navigation.internal.oo.ae_2 tracker = this.a;
        if (tracker != null) {
            return tracker.a();
        }
        return 0L;
    }

    public final void b() {
        com.google.android.libraries.navigation.internal.oo.ae_2 tracker = this.a;
        if (tracker != null) {
            tracker.b();
        }
    }

    public final void c() {
        com.google.android.libraries.navigation.internal.oo.ae_2 tracker = this.a;
        if (tracker != null) {
            tracker.c();
        }
    }

    @Override
    public final void close() {
        b();
    }
}
