/*
 * Singleton s_2 implementation whose a callback passes each offset unchanged to the static
 * LocationIntegratorJni.applyOffset, holding no state of its own.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.es.s_2;

public final class IntegratorTimeSink implements s_2 {
    public static final IntegratorTimeSink INSTANCE =
            new IntegratorTimeSink();

    @Override
    public final void a(long offset) {
        LocationIntegratorJni.applyOffset(offset);
    }
}
