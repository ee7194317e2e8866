/*
 * Holds map parameters for a dy owner: vector-map parameters in a, paint parameters in b, and a
 * q_2 in c that takes Maps API parameters. a(v_2) scans config entries and replaces all three.
 * a(bf_2) feeds c and, when c reports a change, runs the owner's e runnables. The getters build
 * new objects each call; c() and e() copy fields from the current map parameters and are
 * synchronized with updates.
 */
package com.google.android.libraries.navigation.internal.adq;

import com.google.android.libraries.navigation.internal.aen.bf_2;
import com.google.android.libraries.navigation.internal.aig.h_2;
import com.google.android.libraries.navigation.internal.rm.e_2;
import com.google.android.libraries.navigation.internal.rm.g_2;
import com.google.android.libraries.navigation.internal.rm.i_2;
import com.google.android.libraries.navigation.internal.rm.k_2;
import com.google.android.libraries.navigation.internal.rm.m_2;
import com.google.android.libraries.navigation.internal.rm.s_2;

import java.util.Collection;

final class ea_2 implements com.google.android.libraries.navigation.internal.rm.o_2 {
    private final dy d;
    /**
     * Vector-map parameters, read by c() and e().
     */
    private com.google.android.libraries.navigation.internal.ahy.hf_2 a;
    /**
     * Paint parameters, returned by f().
     */
    private com.google.android.libraries.navigation.internal.afl.q_2 b;
    /**
     * Absorbs API parameters and detects changes; d() returns this same object.
     */
    private com.google.android.libraries.navigation.internal.rm.q_2 c;

    public ea_2(dy owner) {
        this.d = owner;
        this.a = com.google.android.libraries.navigation.internal.ahy.hf_2.b;
        this.b = com.google.android.libraries.navigation.internal.afl.q_2.a;
        this.c = new com.google.android.libraries.navigation.internal.rm.q_2();
    }

    @Override
    public final i_2 a() {
        // Fixed values; a new object each call.
        return new com.google.android.libraries.navigation.internal.rm.a_2().a(65.0F).a(true).a();
    }

    public final void a(bf_2 parameters) {
        boolean changed;
        synchronized (this) {
            // q_2.a decides whether anything changed, under the lock.
            changed = this.c.a(parameters);
        }
        if (changed) {
            // Runnables run outside the lock, so other threads can still use the synchronized
            // getters.
            for (Runnable runnable : (Collection<Runnable>) dy.a(this.d).values()) {
                if (runnable != null) {
                    runnable.run();
                }
            }
        }
    }

    // Picks the vector map, paint and Maps API parameters out of the config entries.
    public final void a(com.google.android.libraries.navigation.internal.ahy.v_2 config) {
        // Defaults are reset on each call, so a config with no VECTOR_MAPS entry sets a back to
        // hf_2.b instead of keeping the old value.
        com.google.android.libraries.navigation.internal.ahy.hf_2 mapParams = com.google.android.libraries.navigation.internal.ahy.hf_2.b;
        com.google.android.libraries.navigation.internal.afl.q_2 paintParams = com.google.android.libraries.navigation.internal.afl.q_2.a;
        bf_2 apiParams = bf_2.a;
        // Entries are scanned in order, so a later matching entry overrides an earlier one.
        for (com.google.android.libraries.navigation.internal.ahy.da_2 entry : config.c) {
            // Type numbers a_2.a does not map become UNKNOWN_TYPE and match none of the three
            // branches.
            com.google.android.libraries.navigation.internal.ahy.da_2.a_2 type = com.google.android.libraries.navigation.internal.ahy.da_2.a_2.a(entry.i);
            if (type == null) {
                type = com.google.android.libraries.navigation.internal.ahy.da_2.a_2.UNKNOWN_TYPE;
            }
            // Taken only when bit 0x100 of entry.b is set; a null value falls back to the default.
            if (type == com.google.android.libraries.navigation.internal.ahy.da_2.a_2.VECTOR_MAPS && (entry.b & 0x100) != 0) {
                mapParams = entry.q;
                if (mapParams == null) {
                    mapParams = com.google.android.libraries.navigation.internal.ahy.hf_2.b;
                }
            }
            com.google.android.libraries.navigation.internal.ahy.da_2.a_2 paintType = com.google.android.libraries.navigation.internal.ahy.da_2.a_2.a(entry.i);
            if (paintType == null) {
                paintType = com.google.android.libraries.navigation.internal.ahy.da_2.a_2.UNKNOWN_TYPE;
            }
            // Same rule for paint parameters, using bit 8 of entry.c.
            if (paintType == com.google.android.libraries.navigation.internal.ahy.da_2.a_2.PAINT_PARAMETERS && (entry.c & 8) != 0) {
                paintParams = entry.N;
                if (paintParams == null) {
                    paintParams = com.google.android.libraries.navigation.internal.afl.q_2.a;
                }
            }
            com.google.android.libraries.navigation.internal.ahy.da_2.a_2 apiType = com.google.android.libraries.navigation.internal.ahy.da_2.a_2.a(entry.i);
            if (apiType == null) {
                apiType = com.google.android.libraries.navigation.internal.ahy.da_2.a_2.UNKNOWN_TYPE;
            }
            // Same rule for API parameters, using bit 0x400 of entry.f.
            if (apiType == com.google.android.libraries.navigation.internal.ahy.da_2.a_2.MAPS_API_PARAMETERS && (entry.f & 0x400) != 0) {
                apiParams = entry.bI;
                if (apiParams == null) {
                    apiParams = bf_2.a;
                }
            }
        }
        // Both fields change under one lock, so the synchronized getters never see one new and one
        // old.
        synchronized (this) {
            this.a = mapParams;
            this.b = paintParams;
        }
        // Passed through a(bf_2) so the runnables fire only on a real change.
        a(apiParams);
    }

    public final boolean a(String s) {
        return this.c.c(s);
    }

    @Override
    public final k_2 b() {
        // The three aig values are read again on each call; the other settings are fixed.
        return new com.google.android.libraries.navigation.internal.rm.c_2().v(true).u(true)
                .h(com.google.android.libraries.navigation.internal.aig.o_2.b()).i(h_2.b())
                .m(com.google.android.libraries.navigation.internal.aig.i_2.b()).a(0).b(false).a(false).d(false)
                .l(false).p(false).f(false).n(false).c(false).g(false).o(false).e(false)
                .a(com.google.android.libraries.navigation.internal.aen.ax.a_2.SEND_PIPE_METADATA).r(false).s(false)
                .q(false).t(false).k(false).j(false).a();
    }

    @Override
    public final synchronized m_2 c() {
        // Only n and E come from the current map parameters.
        return new e_2().a(this.a.n).l(this.a.E).e(h_2.c()).h(false).b(false)
                .a(com.google.android.libraries.navigation.internal.aiy.dd_2.a).m(false).b(30).c(false).a(false).c(0)
                .p(false).j(false).i(false).n(false).g(false).k(false).o(false).d(false).f(false).a(0).a();
    }

    @Override
    public final synchronized com.google.android.libraries.navigation.internal.rm.q_2 d() {
        return this.c;
    }

    @Override
    public final synchronized s_2 e() {
        // Only k comes from the current map parameters.
        return new g_2().c(this.a.k).a(1.5F).b(0.0F).c(300).c(false).a(false)
                .a(com.google.android.libraries.navigation.internal.ahy.gd_2.b).a(10080).b(43200).d(false).b(false).a();
    }

    @Override
    public final synchronized com.google.android.libraries.navigation.internal.afl.q_2 f() {
        return this.b;
    }
}
