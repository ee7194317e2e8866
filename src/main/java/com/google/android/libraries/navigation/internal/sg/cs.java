package com.google.android.libraries.navigation.internal.sg;

import com.google.android.libraries.navigation.internal.labels.ed_2;

/**
 * Style matcher that only checks the feature's own style values.
 */
final class cs implements cr {

    public cs() {
    }

    @Override
    public final boolean a(ed_2 feature, com.google.android.libraries.navigation.internal.afj.m_2 styleValues) {
        // There is no style-id lookup here, so the result rests only on the feature's own q
        // values.
        boolean styleVisible = com.google.android.libraries.navigation.internal.tf.f_2.a(feature.t().q, styleValues);
        return styleVisible;
    }
}
