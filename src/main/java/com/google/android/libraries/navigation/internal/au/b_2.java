/*
 * Builds ae_2 values by passing two values and a mode constant from ag.b_2 to ag.b_2.a. Most of
 * the values come from the a_2 factories in this package. The static block calls the same factory
 * once, with a_2.o() and a null second value, and discards the result, so that call runs when this
 * class is initialized, before any method here returns.
 */
package com.google.android.libraries.navigation.internal.au;

import com.google.android.libraries.navigation.internal.bi.h_2;
import com.google.android.libraries.navigation.internal.qz.ad_2;
import com.google.android.libraries.navigation.internal.qz.ae_2;

public final class b_2 {
    static {
        com.google.android.libraries.navigation.internal.ag.b_2.a(a_2.o(), null,
                com.google.android.libraries.navigation.internal.ag.b_2.b);
    }

    public static ae_2 a() {
        return com.google.android.libraries.navigation.internal.ag.b_2.a(a_2.k(), a_2.j(),
                com.google.android.libraries.navigation.internal.ag.b_2.a);
    }

    /**
     * b and c pass identical first and second arguments and differ only in the third constant: b
     * here, a in c.
     */
    public static ae_2 b() {
        return com.google.android.libraries.navigation.internal.ag.b_2.a(a_2.j(), ad_2.a(0),
                com.google.android.libraries.navigation.internal.ag.b_2.b);
    }

    public static ae_2 c() {
        return com.google.android.libraries.navigation.internal.ag.b_2.a(a_2.j(), ad_2.a(0),
                com.google.android.libraries.navigation.internal.ag.b_2.a);
    }

    /**
     * The only factory that builds its first value inline from two as.b_2 constants rather than
     * through a_2. Like the static block, it passes null as the second value.
     */
    public static ae_2 d() {
        return com.google.android.libraries.navigation.internal.ag.b_2.a(h_2.a(com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.R_2),
                com.google.android.libraries.navigation.internal.qz.a_2.b(com.google.android.libraries.navigation.internal.as.b_2.ab)),
                null, com.google.android.libraries.navigation.internal.ag.b_2.a);
    }

    public static ae_2 e() {
        return com.google.android.libraries.navigation.internal.ag.b_2.a(a_2.j(), a_2.b(),
                com.google.android.libraries.navigation.internal.ag.b_2.b);
    }

    public static ae_2 f() {
        return com.google.android.libraries.navigation.internal.ag.b_2.a(a_2.j(), a_2.c(),
                com.google.android.libraries.navigation.internal.ag.b_2.e);
    }
}
