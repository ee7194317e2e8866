/*
 * Resolves PrimesSettings from an optional provider. It uses the supplied provider if present, and
 * otherwise a lambda that builds settings with setEnabled(false). get() is called on whichever
 * provider is chosen, so the default is rebuilt on each call.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.settings.PrimesSettings;

/** Provides the default Primes settings when none are supplied. */
public class SettingsDefaults {
    public static PrimesSettings provideDefaultSettings(Optional2<Provider<PrimesSettings>> settings) {
        return settings.or(
                (Provider<PrimesSettings>) () -> PrimesSettings.newBuilder().setEnabled(false).build()).get();
    }
}
