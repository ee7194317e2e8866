/*
 * Runnable that calls b() on whatever cu.b returns for its owner.
 */
package com.google.android.libraries.navigation.internal.sg;

final class cx implements Runnable {
    private final cu a;

    public cx(cu owner) {
        this.a = owner;
    }

    @Override
    public final void run() {
        cu.b(this.a).b();
    }
}
