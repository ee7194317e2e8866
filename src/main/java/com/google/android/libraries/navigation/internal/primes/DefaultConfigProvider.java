/*
 * Fallback provider that PrimesModule.getProcessorSettings uses when no ProcessorSettings provider
 * was supplied. Each get() builds a new ProcessorSettings from an unmodified builder.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.processor.ProcessorSettings;

/**
 * Provides a default ProcessorSettings if none was supplied.
 */
public final class DefaultConfigProvider implements Provider {
    /**
     * Shared instance passed to Optional2.or as the default.
     */
    public static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider(0);

    private DefaultConfigProvider() {}

    @Override
    public final Object get() {
        return ProcessorSettings.newBuilder().build();
    }

    public DefaultConfigProvider(int i) {}
}
