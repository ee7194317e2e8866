/*
 * A RequestModifier that makes no change: it hands back the same builder it was given, so route
 * requests go out exactly as RouteRequestBuilder assembled them.
 */
package com.google.android.libraries.navigation.internal.navrequest;

import com.google.android.libraries.navigation.internal.requests.NavRequests;

public final class IdentityRequestModifier implements RequestModifier {
    @Override // com.google.android.libraries.navigation.internal.navrequest.RequestModifier
    public final NavRequests.DirectionsRequest.Builder modify(NavRequests.DirectionsRequest.Builder builder) {
        return builder;
    }
}
