/*
 * Fallback provider that PrimesModule.getDeviceSettings uses when no DeviceSettings provider was
 * supplied. Each get() builds a new DeviceSettings from an unmodified builder.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.device.DeviceSettings;
import com.google.android.libraries.navigation.internal.inject.Provider;

/** Provides a default DeviceSettings if none was supplied. */
public final class DefaultSettingsProvider implements Provider {
    /**
     * Shared instance passed to Optional2.or as the default.
     */
    public static final DefaultSettingsProvider INSTANCE = new DefaultSettingsProvider(0);

    private DefaultSettingsProvider() {}

    @Override
    public final Object get() {
        return DeviceSettings.newBuilder().build();
    }

    public DefaultSettingsProvider(int i) {}
}
