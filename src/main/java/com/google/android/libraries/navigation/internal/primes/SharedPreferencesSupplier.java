/*
 * Opens the app-private SharedPreferences file named primes for the stored context.
 * PrimesModule.getSharedPreferences uses it as the fallback when no preferences supplier was
 * given.
 */
package com.google.android.libraries.navigation.internal.primes;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Supplier;

/** SharedPreferencesSupplier is a {@code Supplier<SharedPreferences>} */
public final class SharedPreferencesSupplier implements Supplier<SharedPreferences> {
    private Context context;

    public SharedPreferencesSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final SharedPreferences get() {
        // Each get() asks the context again instead of caching the preferences object.
        return context.getSharedPreferences(SHARED_PREFERENCES_MODULE_NAME, Context.MODE_PRIVATE);
    }

    static final String SHARED_PREFERENCES_MODULE_NAME = "primes";
}
