/*
 * Supplies fixed layout values: a two-entry l_2 that sets start and end padding, and two ah_2
 * values that z_2.a builds from four numbers each.
 */
package com.google.android.libraries.navigation.internal.au;

import com.google.android.libraries.navigation.internal.viewbinding.ca_2;
import com.google.android.libraries.navigation.internal.viewbinding.cq;
import com.google.android.libraries.navigation.internal.qu.k_2;
import com.google.android.libraries.navigation.internal.qu.l_2;
import com.google.android.libraries.navigation.internal.qz.ah_2;
import com.google.android.libraries.navigation.internal.qz.z_2;

public final class c_2 {
    public static <T extends cq> l_2<T> a() {
        // The array is sized for exactly the two entries filled below, so adding an entry means
        // growing it.
        k_2[] entries = new k_2[2];
        com.google.android.libraries.navigation.internal.qz.b_2 padding = com.google.android.libraries.navigation.internal.qz.b_2.a(20.0d);
        entries[0] = ca_2.a(com.google.android.libraries.navigation.internal.qq.b_2.PADDING_START, padding);
        // A second qz.b_2 is built for the end padding rather than reusing the start one; both
        // hold 20.0.
        padding = com.google.android.libraries.navigation.internal.qz.b_2.a(20.0d);
        entries[1] = ca_2.a(com.google.android.libraries.navigation.internal.qq.b_2.PADDING_END, padding);
        return l_2.a(entries);
    }

    public static ah_2 b() {
        // Each argument is 48 more than the matching one in c: 16+48=64, 16+48=64, 80+48=128,
        // 24+48=72.
        return z_2.a(64.0d, 64.0d, 128.0d, 72.0d);
    }

    public static ah_2 c() {
        return z_2.a(16.0d, 16.0d, 80.0d, 24.0d);
    }
}
