/*
 * Supplies a PrimesSettings on each get() by reading the optional PrimesSettings provider from the
 * injected outer provider and passing it to SettingsDefaults.provideDefaultSettings. When that
 * optional is empty, the result is a PrimesSettings built with setEnabled(false). The value is
 * null-checked and never cached, so every call repeats the lookup.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.settings.PrimesSettings;

/** This class provides an implementation for the {@code Provider<PrimesSettings>} interface. */
@SuppressWarnings("rawtypes")
public final class SettingsProvider implements Factory {
    /**
     * Called again on every get(); the optional it returns holds the caller-supplied
     * PrimesSettings provider, if any.
     */
    private final Provider<Optional2<Provider<PrimesSettings>>> provider;

    private SettingsProvider(Provider<Optional2<Provider<PrimesSettings>>> provider) {
        this.provider = provider;
    }

    public static SettingsProvider create(
            Provider<Optional2<Provider<PrimesSettings>>> provider) {
        return new SettingsProvider(provider);
    }

    private static PrimesSettings provideSettings(Optional2<Provider<PrimesSettings>> provider) {
        return FactoryUtils.checkNotNull(SettingsDefaults.provideDefaultSettings(provider));
    }

    private final PrimesSettings getSettings() {
        return provideSettings(provider.get());
    }

    @Override
    public final Object get() {
        return getSettings();
    }
}
