/*
 * Answers a location request from device services: handleRequest reads the request's point and
 * checks whether it can be served with the stored context. Only if it can, it builds a resolver
 * from the time and sensor sources and hands the resolver's result back to the request.
 */
package app.navigation;

import android.content.Context;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;

/**
 * Resolves location requests using device location services.
 */
public final class ContextLocationHandler {
    public final Context context;
    public final com.google.android.libraries.navigation.internal.me.e_2 timeSource;
    public final com.google.android.libraries.navigation.internal.ky.r_2 sensorSource;

    public ContextLocationHandler(Context context,
                                  com.google.android.libraries.navigation.internal.me.e_2 timeSource,
                                  com.google.android.libraries.navigation.internal.ky.r_2 sensorSource) {
        // Keeps the process-wide application context, so a long-lived handler does not keep a
        // shorter-lived Activity context reachable.
        this.context = context.getApplicationContext();
        this.timeSource = timeSource;
        this.sensorSource = sensorSource;
    }

    public final void handleRequest(com.google.android.libraries.navigation.internal.es.k_2.a_2 request) {
        WorldPoint point = request.g();
        // When this check fails, the request is left untouched and gets neither a result nor an
        // error.
        if (com.google.android.libraries.navigation.internal.eo.j_2.a(point, context)) {
            request.a(com.google.android.libraries.navigation.internal.eo.j_2.a(timeSource, sensorSource).a(point));
        }
    }
}
