/*
 * A hook that edits a directions request builder in place; RouteRequestBuilder does not use the
 * builder it returns.
 */
package com.google.android.libraries.navigation.internal.navrequest;

import com.google.android.libraries.navigation.internal.requests.NavRequests;

public interface RequestModifier {
    NavRequests.DirectionsRequest.Builder modify(NavRequests.DirectionsRequest.Builder builder);
}
