/*
 * Supplies a ProcessorSettings on each get() by reading the optional ProcessorSettings provider
 * from the injected outer provider and passing it to PrimesModule.getProcessorSettings. When the
 * optional is empty, that method falls back to DefaultConfigProvider.INSTANCE, which builds
 * settings from an untouched builder. The result is null-checked and never cached, so each call
 * repeats the lookup and may build a new object.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.processor.ProcessorSettings;

/** This class provides an implementation for the {@code Provider<ProcessorSettings>} interface. */
@SuppressWarnings("rawtypes")
public final class ConfigProvider implements Factory {
    /**
     * Called again on every get(); the optional it returns holds the caller-supplied
     * ProcessorSettings provider, if any.
     */
    private final Provider<Optional2<Provider<ProcessorSettings>>> provider;

    private ConfigProvider(
            Provider<Optional2<Provider<ProcessorSettings>>> provider) {
        this.provider = provider;
    }

    public static ConfigProvider create(
            Provider<Optional2<Provider<ProcessorSettings>>> provider) {
        return new ConfigProvider(provider);
    }

    private static ProcessorSettings provideConfig(
            Optional2<Provider<ProcessorSettings>> provider) {
        return FactoryUtils.checkNotNull(PrimesModule.getProcessorSettings(provider));
    }

    private final ProcessorSettings getConfig() {
        return provideConfig(provider.get());
    }

    @Override
    public final Object get() {
        return getConfig();
    }
}
