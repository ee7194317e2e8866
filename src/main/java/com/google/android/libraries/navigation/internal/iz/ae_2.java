/*
 * Tile source backed by a Store that takes fetched bytes: a(request, data, clock) runs an ad_2
 * task through the base class's serialized runner, which stores the bytes and calls f.c(). It
 * returns no tiles from b(bx), answers false from d(), and throws from b().
 */
package com.google.android.libraries.navigation.internal.iz;

import com.google.android.libraries.geo.mapcore.api.model.az;
import com.google.android.libraries.navigation.internal.tf.bx;
import com.google.android.libraries.navigation.internal.tf.by;
import tilestore.Store;

public final class ae_2 extends b_2 {
    private final az g;
    public final Store e;
    public final t_2 f;

    public ae_2(final Store upstream, final int zoomLevel, final t_2 tileHandler, final az geoModel, final String tileKey, final com.google.android.libraries.navigation.internal.nq.a_2 propertyBag, final com.google.android.libraries.navigation.internal.qg.a_2 clock) {
        super(upstream, null, zoomLevel, tileKey, propertyBag, clock);
        this.e = upstream;
        this.f = tileHandler;
        this.g = geoModel;
    }

    /**
     * Reads a duration for GMM_ROAD_GRAPH from g; -1 maps to Long.MAX_VALUE, otherwise the value
     * is divided by 1000 rounding up, so 1500 gives 2 and 1000 gives 1.
     */
    public final long a(final com.google.android.libraries.navigation.internal.qg.a_2 clock) {
        final long ttl = this.g.b(com.google.android.libraries.navigation.internal.afl.u_2.GMM_ROAD_GRAPH, clock);
        if (ttl == -1L) {
            return Long.MAX_VALUE;
        }
        return (ttl + 999L) / 1000L;
    }

    @Override
    public final void a(final com.google.android.libraries.navigation.internal.fe.f_2.b_2 request, final byte[] data, final com.google.android.libraries.navigation.internal.qg.a_2 clock) {
        this.a(new ad_2(this, data, clock));
    }

    @Override
    public final boolean b() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final by b(final bx tileCoord) {
        return null;
    }
}
