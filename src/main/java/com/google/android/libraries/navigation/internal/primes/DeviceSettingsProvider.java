/*
 * Supplies a DeviceSettings on each get() by reading the optional DeviceSettings provider from the
 * injected outer provider and passing it to PrimesModule.getDeviceSettings. When the optional is
 * empty, that method uses DefaultSettingsProvider.INSTANCE, which builds settings from an
 * untouched builder rather than a disabled one. The result is null-checked and never cached, so
 * each call repeats the lookup.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.device.DeviceSettings;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;

/** This class provides an implementation for the {@code Provider<DeviceSettings>} interface. */
@SuppressWarnings("rawtypes")
public final class DeviceSettingsProvider implements Factory {
    /**
     * Called again on every get(); the optional it returns holds the caller-supplied
     * DeviceSettings provider, if any.
     */
    private final Provider<Optional2<Provider<DeviceSettings>>> provider;

    private DeviceSettingsProvider(
            Provider<Optional2<Provider<DeviceSettings>>> provider) {
        this.provider = provider;
    }

    public static DeviceSettingsProvider create(
            Provider<Optional2<Provider<DeviceSettings>>> provider) {
        return new DeviceSettingsProvider(provider);
    }

    private static DeviceSettings provideDeviceSettings(
            Optional2<Provider<DeviceSettings>> provider) {
        return FactoryUtils.checkNotNull(PrimesModule.getDeviceSettings(provider));
    }

    private final DeviceSettings getDeviceSettings() {
        return provideDeviceSettings(provider.get());
    }

    @Override
    public final Object get() {
        return getDeviceSettings();
    }
}
