/*
 * IllegalArgumentException subtype that carries only a message.
 */
package com.google.android.libraries.navigation.internal.adq;

public final class ec_2 extends IllegalArgumentException {
    public ec_2(String message) {
        super(message);
    }
}
