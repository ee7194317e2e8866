/*
 * Computes a reroute by trying candidate route builders one at a time until one gives a usable
 * response. calculateRoute fixes a trip id from the clock and calls tryRoutes, which asks the head
 * candidate for a route, checks status and result code on the executor, and builds a result
 * through ap.a. A rejected response or a failure of the listed kinds moves on to the rest of the
 * list.
 */
package com.google.android.libraries.navigation.internal.routing2;

import android.app.Application;

import com.google.android.libraries.navigation.internal.aaw.dz;
import com.google.android.libraries.navigation.internal.aay.c_2;
import com.google.android.libraries.navigation.internal.abn.aw;
import com.google.android.libraries.navigation.internal.abx.ah_2;
import com.google.android.libraries.navigation.internal.abx.aq;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.android.libraries.navigation.internal.abx.z_2;
import com.google.android.libraries.navigation.internal.afs.cs;
import com.google.android.libraries.navigation.internal.aft.u_2;
import com.google.android.libraries.navigation.internal.ahy.cy;
import com.google.android.libraries.navigation.internal.ahy.fd_2;
import com.google.android.libraries.navigation.internal.df.ap;
import com.google.android.libraries.navigation.internal.df.bo;
import com.google.android.libraries.navigation.internal.df.w_2;

import java.util.List;
import java.util.concurrent.Executor;

public final class RerouteHandler {
    private static final c_2 LOG = c_2.a("com/google/android/libraries/navigation/internal/wl/a");
    private final Application application;
    private final com.google.android.libraries.navigation.internal.qg.a_2 clock;
    private final Executor executor;

    public RerouteHandler(Application application, Executor executor, com.google.android.libraries.navigation.internal.qg.a_2 clock) {
        this.application = application;
        this.executor = executor;
        this.clock = clock;
    }

    // Requests a route from the first candidate; on failure, retries with the remaining candidates.
    private final ListenableFuture<com.google.android.libraries.navigation.internal.wn.a_2> tryRoutes(final List<com.google.android.libraries.navigation.internal.id.c_2> candidateRouteTokenBuilders, final cy location, final com.google.android.libraries.navigation.internal.aeu.a_2.a_3 navigatorInternal, final fd_2.j_2 fallbackRequest, final fd_2.k_2 routesRequestOptions, final int travelMode, final bo[] chipList, final boolean shouldShowAlternates, final long tripId) {
        // Once every candidate is exhausted, this wraps a NO_PATH_FOUND result via aq.a instead of
        // throwing.
        if (candidateRouteTokenBuilders.isEmpty()) {
            return aq.a(new com.google.android.libraries.navigation.internal.wn.a_2(aw.h_2.a_2.NO_PATH_FOUND));
        }
        final com.google.android.libraries.navigation.internal.id.c_2 candidate = candidateRouteTokenBuilders.get(0);
        // The exception is ignored and the call recurses on the list minus its head; e.g. with [A,
        // B, C], a failure of A tries [B, C], then [C], then [] for NO_PATH_FOUND. subList is a
        // view, so nothing is copied.
        final AsyncFunction<Exception, com.google.android.libraries.navigation.internal.wn.a_2> fallback = exception -> tryRoutes(candidateRouteTokenBuilders.subList(1, candidateRouteTokenBuilders.size()), location, navigatorInternal, fallbackRequest, routesRequestOptions, travelMode, chipList, shouldShowAlternates, tripId);
        return ah_2.c(candidate.a(navigatorInternal, location, fallbackRequest, routesRequestOptions, travelMode)).a(response -> {
            // Null fields are read through default instances such as fd_2.d_2.a rather than
            // dereferenced.
            fd_2.d_2 status = response.c;
            // Only a response whose status is present and reports success yields a route.
            if (((status == null ? fd_2.d_2.a : status).b & 1) != 0) {
                fd_2.b_2 result = (status == null ? fd_2.d_2.a : status).c;
                u_2.h_2 resultCode = u_2.h_2.a((result == null ? fd_2.b_2.a : result).i);
                // A code that u_2.h_2.a maps to null counts as SUCCESS.
                if ((resultCode == null ? u_2.h_2.SUCCESS : resultCode) == u_2.h_2.SUCCESS) {
                    w_2 route = new w_2(response);
                    dz chips = dz.b(chipList);
                    fd_2.c_2 requestParams = fallbackRequest.c;
                    fd_2.g_2 experimentIds = (requestParams == null ? fd_2.c_2.a : requestParams).i;
                    // Experiment ids come from fallbackRequest, not the response; tripId is the
                    // one captured by calculateRoute, shared by every retry.
                    ap.a_2 builder = ap.a(route, tripId, 0L, 0, this.application, cs.b_2.REROUTE_AND_ALTERNATES_FROM_NEW_LOCATION, chips, shouldShowAlternates, experimentIds == null ? fd_2.g_2.a : experimentIds);
                    // A null builder is handled like a rejected response, sending control to the
                    // next candidate.
                    if (builder == null) {
                        throw new RerouteException();
                    }
                    builder.C = ap.b_2.REROUTING;
                    return new com.google.android.libraries.navigation.internal.wn.a_2(builder.a());
                }
            }
            // Reached for a missing status bit or a non-SUCCESS code; only ib.a_2 and
            // RerouteException are routed to fallback.
            throw new RerouteException();
        }, this.executor).a(com.google.android.libraries.navigation.internal.ib.a_2.class, fallback, z_2.INSTANCE).a(RerouteException.class, fallback, z_2.INSTANCE);
    }

    /**
     * Reads clock.b() once as the tripId for the whole chain; note the list comes second here but
     * first in tryRoutes.
     */
    public final ListenableFuture<com.google.android.libraries.navigation.internal.wn.a_2> calculateRoute(cy location, List<com.google.android.libraries.navigation.internal.id.c_2> candidateRouteTokenBuilders, com.google.android.libraries.navigation.internal.aeu.a_2.a_3 navigatorInternal, fd_2.j_2 fallbackRequest, fd_2.k_2 routesRequestOptions, int travelMode, bo[] chipList, boolean shouldShowAlternates) {
        return tryRoutes(candidateRouteTokenBuilders, location, navigatorInternal, fallbackRequest, routesRequestOptions, travelMode, chipList, shouldShowAlternates, this.clock.b());
    }

    /**
     * Unchecked marker thrown in the response handler so a rejected response shares the ib.a_2
     * fallback path.
     */
    public static class RerouteException extends RuntimeException {
    }
}
