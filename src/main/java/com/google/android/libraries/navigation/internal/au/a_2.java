/*
 * Static factories that each take two constants from as.b_2, pass both through qz.a_2.b and
 * combine the results with h_2.a. The first three methods are typed as bi.a_2 and the rest as v_2.
 * The class has no fields, so results depend only on the constants chosen and their order. Several
 * methods use the same pair in opposite positions (b and q, j and p, k and o), so argument order
 * is what tells them apart.
 */
package com.google.android.libraries.navigation.internal.au;

import com.google.android.libraries.navigation.internal.bi.h_2;
import com.google.android.libraries.navigation.internal.qz.v_2;

public final class a_2 {
    public static com.google.android.libraries.navigation.internal.bi.a_2 a() {
        int i = com.google.android.libraries.navigation.internal.as.b_2.I;
        return h_2.a(com.google.android.libraries.navigation.internal.qz.a_2.b(i),
                com.google.android.libraries.navigation.internal.qz.a_2.b(i));
    }

    /**
     * Uses J then A; q uses the same two constants in the reverse order.
     */
    public static com.google.android.libraries.navigation.internal.bi.a_2 b() {
        return h_2.a(com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.J),
                com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.A));
    }

    public static com.google.android.libraries.navigation.internal.bi.a_2 c() {
        return h_2.a(com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.J),
                com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.U));
    }

    /**
     * J is the second argument here but the first in b and c, so a shared constant does not imply
     * a shared position.
     */
    public static v_2 d() {
        return h_2.a(com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.e),
                com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.J));
    }

    public static v_2 e() {
        return h_2.a(com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.i),
                com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.f));
    }

    public static v_2 f() {
        return h_2.a(com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.l),
                com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.D));
    }

    public static v_2 g() {
        return h_2.a(com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.n),
                com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.Y));
    }

    public static v_2 h() {
        return h_2.a(com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.q),
                com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.m));
    }

    public static v_2 i() {
        return h_2.a(com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.s),
                com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.Z));
    }

    /**
     * Gives the pair (t, z), while p gives (z, t). The factories in b_2 of this package reuse j in
     * five places, so changing it alters those results too.
     */
    public static v_2 j() {
        return h_2.a(com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.t),
                com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.z));
    }

    /**
     * Gives the pair (u, y), while o gives (y, u).
     */
    public static v_2 k() {
        return h_2.a(com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.u),
                com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.y));
    }

    public static v_2 l() {
        return h_2.a(com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.v),
                com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.aa));
    }

    /**
     * Like a, a single constant, here w, fills both arguments; n also uses w, but only as its
     * second argument.
     */
    public static v_2 m() {
        int i = com.google.android.libraries.navigation.internal.as.b_2.w;
        return h_2.a(com.google.android.libraries.navigation.internal.qz.a_2.b(i),
                com.google.android.libraries.navigation.internal.qz.a_2.b(i));
    }

    public static v_2 n() {
        return h_2.a(com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.P),
                com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.w));
    }

    /**
     * Evaluated inside b_2's static initializer in this package, so it runs when that class first
     * initializes.
     */
    public static v_2 o() {
        return h_2.a(com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.y),
                com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.u));
    }

    public static v_2 p() {
        return h_2.a(com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.z),
                com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.t));
    }

    public static v_2 q() {
        return h_2.a(com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.A),
                com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.J));
    }

    public static v_2 r() {
        return h_2.a(com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.C),
                com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.B));
    }

    public static v_2 s() {
        return h_2.a(com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.G),
                com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.F));
    }
}
