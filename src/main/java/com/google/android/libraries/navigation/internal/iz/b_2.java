/*
 * Adapts a TileSource to the tr.c_2 tile-store interface for one zoom level b and tile key d. Tile
 * coordinates are scaled up to TileSource.MAX_ZOOM before each source call, and every call runs
 * inside a(cg_2), which hands it to runSerialized. d(bx) asks the source whether any tile lies at
 * a scaled coordinate, and a(bx) builds a request message only when d(bx) says yes. f(bx) fetches
 * localized bytes and refreshes the volatile header c that c_() reports. Subclasses supply d();
 * several operations throw UnsupportedOperationException.
 */
package com.google.android.libraries.navigation.internal.iz;

import com.google.android.libraries.navigation.internal.aau.as;
import com.google.android.libraries.navigation.internal.aau.av;
import com.google.android.libraries.navigation.internal.aau.cg_2;
import com.google.android.libraries.navigation.internal.acl.a_2;
import com.google.android.libraries.navigation.internal.afn.l_2;
import com.google.android.libraries.navigation.internal.afn.m_2;
import com.google.android.libraries.navigation.internal.ags.af_2;
import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.bg_2;
import com.google.android.libraries.navigation.internal.ags.dc_2;
import com.google.android.libraries.navigation.internal.tf.bx;
import com.google.android.libraries.navigation.internal.tf.by;
import com.google.android.libraries.navigation.internal.tf.bz;
import com.google.android.libraries.navigation.internal.tf.cb_2;
import service.ServiceException;
import tilestore.TileSource;

import java.util.Locale;

public abstract class b_2 implements com.google.android.libraries.navigation.internal.tr.c_2 {
    private static final com.google.android.libraries.navigation.internal.aay.c_2 e;
    /**
     * Parsed from readTile during f(bx) and cleared on NOT_FOUND or a parse failure; volatile, so
     * a reader of c_() sees the most recent write.
     */
    public volatile com.google.android.libraries.navigation.internal.afn.j_2.a_2 c;
    /**
     * g, h and i are built only when f() is true; otherwise all three are null, and b(bx) needs
     * every one of them for its alternate tile type.
     */
    private final a_2 g;
    private final com.google.android.libraries.navigation.internal.add.a_2 i;
    private final com.google.android.libraries.navigation.internal.tr.h_2 f;
    private final com.google.android.libraries.navigation.internal.acj.a_2 h;
    public final TileSource a;
    public final int b;
    public final String d;

    public b_2(final TileSource tileSource, final com.google.android.libraries.navigation.internal.tr.h_2 handler, final int zoomLevel, final String tileKey, final com.google.android.libraries.navigation.internal.nq.a_2 propertyBag, final com.google.android.libraries.navigation.internal.qg.a_2 clock) {
        this.a = tileSource;
        com.google.android.libraries.navigation.internal.acg.a_2 metrics = null;
        // The handler argument is not kept, so b(bx) never loads a tile.
        this.f = null;
        this.b = zoomLevel;
        this.d = tileKey;
        if (f()) {
            this.g = new com.google.android.libraries.navigation.internal.cf.a_2(propertyBag, clock);
            this.h = new com.google.android.libraries.navigation.internal.ce.a_2();
            metrics = new com.google.android.libraries.navigation.internal.acg.a_2();
        }
        else {
            this.g = null;
            this.h = null;
        }
        this.i = metrics;
    }

    private static boolean f() {
        return false;
    }

    /**
     * Left-shifting by MAX_ZOOM - a rescales the coordinate to the source's finest zoom; with a
     * two levels below MAX_ZOOM, x=5 becomes 20. A zoom above MAX_ZOOM makes shift negative and
     * the av.a check false.
     */
    private byte[] f(final bx tileCoord) {
        final int shift = TileSource.MAX_ZOOM - tileCoord.a;
        av.a(shift >= 0, Integer.valueOf(shift));
        final int x = tileCoord.b << shift;
        final int y = tileCoord.c << shift;
        return this.a(new cg_2<byte[]>() {
            @Override
            public final byte[] a() {
                return b();
            }

            byte[] b() {
                // The default locale's string form, such as en_US, selects the localized data.
                final String string = Locale.getDefault().toString();
                final b_2 tile = b_2.this;
                // Fetched outside the try, so a failure here propagates and c is left untouched.
                final byte[] fetchLocalized = tile.a.fetchLocalized(string, tile.d, x, y, tile.b);
                try {
                    final byte[] readTile = tile.a.readTile(tile.b);
                    // A null readTile result returns the bytes without touching c; otherwise c is
                    // replaced with the parsed header.
                    if (readTile != null) {
                        tile.c = ar.a(com.google.android.libraries.navigation.internal.afn.j_2.a_2.a, readTile, af_2.a());
                    }
                    return fetchLocalized;
                }
                catch (ServiceException ex) {
                    // Only NOT_FOUND is absorbed; any other service code is rethrown. NOT_FOUND
                    // and a parse failure both clear c below and still return the fetched bytes.
                    if (!ex.code.equals(com.google.android.libraries.navigation.internal.agn.a_2.NOT_FOUND)) {
                        throw ex;
                    }
                }
                catch (bg_2 ex) {}
                b_2.this.c = null;
                return fetchLocalized;
            }
        });
    }

    @Override
    public com.google.android.libraries.navigation.internal.fe.f_2.b_2 a(final bx tileCoord) {
        // Builds the request only when d(bx) finds data; tileRequest comes from cb_2.a with empty
        // strings as its last two arguments, and bit 0x1 of b is set together with field c.
        if (this.d(tileCoord)) {
            final ar.b_2 builder = (com.google.android.libraries.navigation.internal.fe.f_2.b_2.a_2) com.google.android.libraries.navigation.internal.fe.f_2.b_2.a.q();
            final com.google.android.libraries.navigation.internal.fe.e_2.a_2 tileRequest = cb_2.a(f_2.c, bz.a, tileCoord, "", "");
            if (!builder.b.B()) {
                builder.r();
            }
            final com.google.android.libraries.navigation.internal.fe.f_2.b_2 roadRequest = (com.google.android.libraries.navigation.internal.fe.f_2.b_2) builder.b;
            tileRequest.getClass();
            roadRequest.c = tileRequest;
            roadRequest.b |= 0x1;
            return (com.google.android.libraries.navigation.internal.fe.f_2.b_2) (ar) builder.p();
        }
        return null;
    }

    @Override
    public by b(final bx tileCoord) {
        // With f null the call ends before any fetch, so c is not refreshed through this path.
        if (this.f == null) {
            return null;
        }
        final byte[] loadBytes = this.f(tileCoord);
        if (loadBytes == null) {
            return null;
        }
        l_2.a_2 tileProto;
        // Parse failures are reported to p_2.a and yield null; an OutOfMemoryError while parsing
        // yields null without a report.
        try {
            tileProto = ar.a(l_2.a_2.a, loadBytes, af_2.a());
        }
        catch (bg_2 ex) {
            com.google.android.libraries.navigation.internal.ln.p_2.a(ex);
            return null;
        }
        catch (OutOfMemoryError outOfMemoryError) {
            return null;
        }
        // A missing layer falls back to l_2.f_2.a, whose d is then tested; d of zero or below
        // returns null.
        l_2.f_2 layer = tileProto.c;
        if (layer == null) {
            layer = l_2.f_2.a;
        }
        if (layer.d <= 0) {
            layer.a((dc_2) null);
            return null;
        }
        try {
            // The alternate tile type needs f() true and all of g, h and i; since f() returns
            // false, the d_2 wrapper around tileProto and f is what gets built.
            if (f() && this.g != null && this.h != null && this.i != null) {
                l_2.f_2 layer2 = tileProto.c;
                if (layer2 == null) {
                    layer2 = l_2.f_2.a;
                }
                final com.google.android.libraries.navigation.internal.cd.a_2 vmsTile = new com.google.android.libraries.navigation.internal.cd.a_2(layer2, tileProto.d.size(), this.b, this.g, this.h, this.i, (as) com.google.android.libraries.navigation.internal.aau.a_2.a);
                vmsTile.a(tileProto);
                return vmsTile;
            }
            return new d_2(tileProto, (u_2) this.f);
        }
        catch (OutOfMemoryError outOfMemoryError2) {
            // Allocation failures while building the tile are logged with the type name chosen by
            // f() and turned into null.
            com.google.android.libraries.navigation.internal.aay.c_2.b.a("OutOfMemoryError from new %s, ignoring", f() ? "VmsTile" : "LoadedSnaptile");
            return null;
        }
    }

    /**
     * True once f(bx) has stored a parsed header in c.
     */
    public final boolean c_() {
        return this.c != null;
    }

    /**
     * Every source call in this class, and the store write in ad_2, runs through here under
     * TileSource.runSerialized; the supplier's result is returned.
     */
    public final <T> T a(final cg_2<T> supplier) {
        return this.a.runSerialized(supplier);
    }

    @Override
    public final boolean c() {
        return false;
    }

    @Override
    public void a(final bx tileCoord, final String s, final String s2, final int n, final int n2, final int n3) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void c(final bx tileCoord) {
        throw new UnsupportedOperationException();
    }

    /**
     * Builds a query for zoom b with a range from the scaled corner (x, y) to (x + 1, y + 1),
     * sends its serialized bytes to queryTiles, and answers true when the parsed reply's b list is
     * non-empty. The zoom field comes from b, not from the coordinate's own zoom a. For a
     * coordinate one level below MAX_ZOOM with x=3, y=7, shift is 1 and the corners are (6, 14)
     * and (7, 15).
     */
    @Override
    public boolean d(final bx tileCoord) {
        final int shift = TileSource.MAX_ZOOM - tileCoord.a;
        av.a(shift >= 0, Integer.valueOf(shift));
        final int x = tileCoord.b << shift;
        final int y = tileCoord.c << shift;
        final m_2.b_2.a_2 builder = (m_2.b_2.a_2) m_2.b_2.a.q();
        final int zoomLevel = this.b;
        if (!builder.b.B()) {
            builder.r();
        }
        final m_2.b_2 tileQuery = (m_2.b_2) builder.b;
        tileQuery.b |= 0x1;
        tileQuery.d = zoomLevel;
        final m_2.d_2.a_2 builder2 = (m_2.d_2.a_2) m_2.d_2.a.q();
        final ar coordDefault = m_2.a_2.a;
        ar.b_2 builder3 = (m_2.a_2.a_3) coordDefault.q();
        if (!builder3.b.B()) {
            builder3.r();
        }
        final m_2.a_2 tileCoordProto = (m_2.a_2) builder3.b;
        // Each set field also sets its bit in the message's b mask: 0x1 for c, 0x2 for d.
        tileCoordProto.b |= 0x1;
        tileCoordProto.c = x;
        if (!builder3.b.B()) {
            builder3.r();
        }
        final m_2.a_2 tileCoordProto2 = (m_2.a_2) builder3.b;
        tileCoordProto2.b |= 0x2;
        tileCoordProto2.d = y;
        if (!builder2.b.B()) {
            builder2.r();
        }
        final m_2.d_2 tileQueryBatch = (m_2.d_2) builder2.b;
        final m_2.a_2 tileCoordProto3 = (m_2.a_2) (ar) builder3.p();
        tileCoordProto3.getClass();
        tileQueryBatch.c = tileCoordProto3;
        tileQueryBatch.b |= 0x1;
        // A new builder from the same default starts the second corner, (x + 1, y + 1), which goes
        // into field d with bit 0x2.
        builder3 = (m_2.a_2.a_3) coordDefault.q();
        if (!builder3.b.B()) {
            builder3.r();
        }
        final m_2.a_2 tileCoordProto4 = (m_2.a_2) builder3.b;
        tileCoordProto4.b |= 0x1;
        tileCoordProto4.c = x + 1;
        if (!builder3.b.B()) {
            builder3.r();
        }
        final m_2.a_2 tileCoordProto5 = (m_2.a_2) builder3.b;
        tileCoordProto5.b |= 0x2;
        tileCoordProto5.d = y + 1;
        if (!builder2.b.B()) {
            builder2.r();
        }
        final m_2.d_2 tileQueryBatch2 = (m_2.d_2) builder2.b;
        final m_2.a_2 tileCoordProto6 = (m_2.a_2) (ar) builder3.p();
        tileCoordProto6.getClass();
        tileQueryBatch2.d = tileCoordProto6;
        tileQueryBatch2.b |= 0x2;
        final m_2.b_2 query = (m_2.b_2) (ar) builder.a(builder2).p();
        final byte[] bytes = this.a(() -> this.a.queryTiles(query.o()));
        // A null reply means no data and gives false.
        if (bytes == null) {
            return false;
        }
        // A malformed reply is reported to p_2.a and treated as no data.
        try {
            return ar.a(m_2.c_2.a, bytes, af_2.a).b.size() > 0;
        }
        catch (bg_2 ex) {
            com.google.android.libraries.navigation.internal.ln.p_2.a(ex);
            return false;
        }
    }

    @Override
    public byte[] e(final bx tileCoord) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void a(final com.google.android.libraries.navigation.internal.fe.f_2.b_2 roadRequest) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void a(final bx tileCoord, final by tileData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean a(final by tileData) {
        return false;
    }

    @Override
    public final boolean e() {
        return false;
    }

    /**
     * Subclasses decide this answer; ae_2 returns false.
     */
    public abstract boolean d();

    @Override
    public final void a() {
    }

    static {
        // Logger for this class path, created once when the class loads.
        e = com.google.android.libraries.navigation.internal.aay.c_2.a("com/google/android/libraries/navigation/internal/iz/b");
    }
}
