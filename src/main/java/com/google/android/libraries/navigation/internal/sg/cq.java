/*
 * Matches when the feature's own q values pass f_2.a; otherwise it asks the filter b using the
 * resolved style id taken from the shared cp.b_2 cache.
 */
package com.google.android.libraries.navigation.internal.sg;

import com.google.android.libraries.navigation.internal.labels.ed_2;

/**
 * Matcher that implements filter by style id functionality.
 */
final class cq implements cr {

    private final cp.b_2 a;
    private final com.google.android.libraries.navigation.internal.tf.f_2 b;

    public cq(cp.b_2 idCache, com.google.android.libraries.navigation.internal.tf.f_2 filter) {
        this.a = idCache;
        this.b = filter;
    }

    @Override
    public final boolean a(ed_2 feature, com.google.android.libraries.navigation.internal.afj.m_2 styleValues) {
        if (com.google.android.libraries.navigation.internal.tf.f_2.a(feature.t().q, styleValues)) {
            return true;
        }

        int i = this.a.b(feature);
        // b_2 yields -1 when no style id could be resolved for the feature, and that fails the
        // match.
        if (i == -1) {
            return false;
        }

        return this.b.a(i, feature.t().q, styleValues);
    }
}
