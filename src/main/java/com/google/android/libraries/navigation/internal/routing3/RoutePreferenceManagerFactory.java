/*
 * Creates RoutePreferenceManager instances from injected providers. create captures seven
 * providers, and every get() call builds a fresh manager from them. The store, session,
 * restriction-helper and feature-flag providers are wrapped with ProviderToLazy, so those objects
 * are obtained only when the manager first uses them. The toll-pass helper, listener and settings
 * providers are called during get() itself, so those three objects exist before the manager is
 * returned.
 */
package com.google.android.libraries.navigation.internal.routing3;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.ProviderToLazy;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.features.FeatureFlags;
import com.google.android.libraries.navigation.internal.features.GnssEmptyHolderB;
import com.google.android.libraries.navigation.internal.restrictions.RestrictionHelper;
import com.google.android.libraries.navigation.internal.session.Session;
import com.google.android.libraries.navigation.internal.settings.PreferenceStore;

public final class RoutePreferenceManagerFactory implements Factory {
    private final Provider<Session> sessionProvider;
    private final Provider<PreferenceStore> settingsStoreProvider;
    private final Provider<FeatureFlags> featureFlagsProvider;
    private final Provider<GnssEmptyHolderB> tollPassHelperProvider;
    private final Provider<Optional2<RouteListener>> listenersProvider;
    private final Provider<GnssEmptyHolderA> settingsProvider;
    private final Provider<RestrictionHelper> restrictionHelperProvider;

    /**
     * Private so instances come only through create. The provider order mirrors the
     * RoutePreferenceManager constructor: store, session, restriction helper, flags, toll-pass
     * helper, listeners, settings.
     */
    private RoutePreferenceManagerFactory(
        Provider<PreferenceStore> provider,
        Provider<Session> provider2,
        Provider<RestrictionHelper> provider3,
        Provider<FeatureFlags> provider4,
        Provider<GnssEmptyHolderB> provider5,
        Provider<Optional2<RouteListener>> provider6,
        Provider<GnssEmptyHolderA> provider7) {
        this.settingsStoreProvider = provider;
        this.sessionProvider = provider2;
        this.restrictionHelperProvider = provider3;
        this.featureFlagsProvider = provider4;
        this.tollPassHelperProvider = provider5;
        this.listenersProvider = provider6;
        this.settingsProvider = provider7;
    }

    public static RoutePreferenceManagerFactory create(
        Provider<PreferenceStore> provider,
        Provider<Session> provider2,
        Provider<RestrictionHelper> provider3,
        Provider<FeatureFlags> provider4,
        Provider<GnssEmptyHolderB> provider5,
        Provider<Optional2<RouteListener>> provider6,
        Provider<GnssEmptyHolderA> provider7) {
        return new RoutePreferenceManagerFactory(
            provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Arguments are passed positionally, so their order must keep matching the manager's
     * constructor parameters.
     */
    private static RoutePreferenceManager newManager(
        Lazy<PreferenceStore> provider,
        Lazy<Session> provider2,
        Lazy<RestrictionHelper> provider3,
        Lazy<FeatureFlags> provider4,
        GnssEmptyHolderB provider5,
        Optional2<RouteListener> provider6,
        GnssEmptyHolderA provider7) {
        return new RoutePreferenceManager(
            provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Returns Object as the Factory contract requires. Nothing is cached, so each call yields a
     * separate manager with its own lazies.
     */
    @Override
    public final Object get() {
        return newManager(
            ProviderToLazy.lazy(settingsStoreProvider),
            ProviderToLazy.lazy(sessionProvider),
            ProviderToLazy.lazy(restrictionHelperProvider),
            ProviderToLazy.lazy(featureFlagsProvider),
            tollPassHelperProvider.get(),
            listenersProvider.get(),
            settingsProvider.get());
    }
}
