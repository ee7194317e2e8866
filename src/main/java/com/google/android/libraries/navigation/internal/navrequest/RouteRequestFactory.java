/*
 * Creates a RouteRequestBuilder for a base request and a default travel mode. It takes the request
 * modifier and feature flags from providers on each create call rather than at construction. Every
 * argument and provider result is checked for null, and a null one throws NullPointerException
 * naming its argument index.
 */
package com.google.android.libraries.navigation.internal.navrequest;

import com.google.android.libraries.navigation.internal.config.FeatureFlags;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.requests.NavRequests;
import com.google.android.libraries.navigation.internal.travel.TravelMode;

public final class RouteRequestFactory {
    private final Provider<FeatureFlags> flagsProvider;
    private final Provider<RequestModifier> modifierProvider;

    public RouteRequestFactory(Provider<RequestModifier> modifierProvider, Provider<FeatureFlags> flagsProvider) {
        this.modifierProvider = checkNotNull(modifierProvider, 1);
        this.flagsProvider = checkNotNull(flagsProvider, 2);
    }

    /**
     * The index only labels the message. create reuses 1 and 2 for the provider results and 3 and
     * 4 for its own arguments.
     */
    private static <T> T checkNotNull(T t, int i) {
        if (t == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
        }
        return t;
    }

    public final RouteRequestBuilder create(NavRequests.DirectionsRequest request, TravelMode travelMode) {
        return new RouteRequestBuilder(checkNotNull(this.modifierProvider.get(), 1), checkNotNull(this.flagsProvider.get(), 2), checkNotNull(request, 3), checkNotNull(travelMode, 4));
    }
}
