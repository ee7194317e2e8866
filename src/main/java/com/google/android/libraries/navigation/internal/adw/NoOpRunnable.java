package com.google.android.libraries.navigation.internal.adw;

/** Runnable that does nothing. */
public final class NoOpRunnable implements Runnable {
    /** The shared instance of this class. */
    public static final NoOpRunnable NO_OP = new NoOpRunnable(0);
    private NoOpRunnable() {}


    @Override
    public final void run() {
        // Nothing to do
    }

    /**
     * The argument is ignored. This constructor builds NO_OP while the no-argument one stays
     * private.
     */
    public NoOpRunnable(int unused) {}
}
