/*
 * Client for location services that registers and removes location callbacks and listeners through
 * the base class. Registration wraps the listener in a holder tied to a Looper and fills a br
 * builder with a register call, an unregister part, the holder and a number. The built
 * registration is then passed to the base class's a. Removal builds a holder key from the same
 * listener and the listener class's simple name, then maps the resulting task to a null Void.
 */
package com.google.android.libraries.navigation.internal.pm;

import android.content.Context;
import android.os.Looper;

import com.google.android.libraries.navigation.internal.ot.bg_2;
import com.google.android.libraries.navigation.internal.ot.bi_2;
import com.google.android.libraries.navigation.internal.ot.bk_2;
import com.google.android.libraries.navigation.internal.ot.br;
import com.google.android.libraries.navigation.internal.ot.bs;
import com.google.android.libraries.navigation.internal.ot.bv;
import com.google.android.libraries.navigation.internal.ow.bn;
import com.google.android.libraries.navigation.internal.pl.n_2;
import com.google.android.libraries.navigation.internal.py.q_2;

public final class u_2
        extends com.google.android.libraries.navigation.internal.os.m_2<com.google.android.libraries.navigation.internal.os.g_2>
        implements com.google.android.libraries.navigation.internal.pl.r_2 {
    private static final com.google.android.libraries.navigation.internal.os.l_2<af_2> i = new com.google.android.libraries.navigation.internal.os.l_2<>();
    public static final com.google.android.libraries.navigation.internal.os.b_2<com.google.android.libraries.navigation.internal.os.g_2> a = new com.google.android.libraries.navigation.internal.os.b_2<>("LocationServices.API", new ac_2(), i);

    public u_2(Context context) {
        super(context, a, com.google.android.libraries.navigation.internal.os.f_2.a, com.google.android.libraries.navigation.internal.os.p_2.a);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.py.p_2<Void> a(com.google.android.libraries.navigation.internal.pl.ac_2 locationRequest2, com.google.android.libraries.navigation.internal.pl.ad_2 locationCallback2, Looper looper) {
        // A null looper falls back to the calling thread's looper. On a thread without one,
        // Looper.myLooper returns null, and bn.a receives that null with the message below.
        if (looper == null) {
            looper = Looper.myLooper();
            bn.a(looper, "invalid null looper");
        }
        // The callback class's simple name is passed as the holder's tag, the same name the
        // removal overload passes to bk_2.a.
        return a(locationRequest2, bk_2.a(locationCallback2, looper, com.google.android.libraries.navigation.internal.pl.ad_2.class.getSimpleName()));
    }

    @Override
    public final com.google.android.libraries.navigation.internal.py.p_2<Void> a(com.google.android.libraries.navigation.internal.pl.ad_2 locationCallback2) {
        // Because the executor is Runnable::run, the continuation runs inline on whichever thread
        // completes the task. v_2 discards the removal result, so the returned task yields null.
        return a(bk_2.a(locationCallback2, com.google.android.libraries.navigation.internal.pl.ad_2.class.getSimpleName()), 2418).a(Runnable::run, v_2.a);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.py.p_2<Void> a(com.google.android.libraries.navigation.internal.pl.m_2 locationListener1, n_2 locationListener2, Looper looper) {
        if (looper == null) {
            looper = Looper.myLooper();
            bn.a(looper, "invalid null looper");
        }
        bg_2 listenerHolder = bk_2.a(locationListener2, looper, n_2.class.getSimpleName());
        bv registerCall = (bv<af_2, q_2>) (service, completionSource) -> service.a(listenerHolder, locationListener1, completionSource);
        bv unregisterCall = (bv<af_2, q_2>) (service, completionSource) -> {
            // Unregister only while the holder still has a listener key.
            bi_2 listenerKey = listenerHolder.a;
            // When the key is null, the service is not called and the completion source is not
            // touched here.
            if (listenerKey != null) {
                service.a(listenerKey, completionSource);
            }
        };
        // The register call, the unregister call and the holder fill slots a, b and c. Slot e
        // takes a plain number, and that number differs between this registration and the callback
        // one.
        br builder = bs.a();
        builder.a = registerCall;
        builder.b = unregisterCall;
        builder.c = listenerHolder;
        builder.e = 2434;
        return a(builder.a());
    }

    @Override
    public final com.google.android.libraries.navigation.internal.py.p_2<Void> a(n_2 locationListener2) {
        // Same removal path as the callback overload, but with its own number and with x_2 as the
        // continuation that yields null.
        return a(bk_2.a(locationListener2, n_2.class.getSimpleName()), 2440).a(Runnable::run, x_2.a);
    }

    private final com.google.android.libraries.navigation.internal.py.p_2<Void> a(com.google.android.libraries.navigation.internal.pl.ac_2 locationRequest2, bg_2<com.google.android.libraries.navigation.internal.pl.ad_2> listenerHolder) {
        // The delegate is built from this client, the holder and the method reference af_2::a. It
        // also fills slot b, where the listener overload puts its unregister call.
        ae_2 listenerDelegate = new ae_2<>(this, listenerHolder, af_2::a);
        bv registerCall = (bv<af_2, q_2>) (service, completionSource) -> service.a(listenerDelegate, locationRequest2, completionSource);
        br builder = bs.a();
        builder.a = registerCall;
        builder.b = listenerDelegate;
        builder.c = listenerHolder;
        builder.e = 2436;
        return a(builder.a());
    }

    /**
     * Returns null and serves as the result of the listener-removal continuation in x_2.
     */
    public static Void a() {
        return null;
    }

    /**
     * Returns null and serves as the result of the callback-removal continuation in v_2.
     */
    public static Void b() {
        return null;
    }
}
