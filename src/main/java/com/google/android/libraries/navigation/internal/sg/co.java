/*
 * Holds a current feature and zoom, set together by a(ed_2, int), and answers questions about a
 * bc_2 reference by resolving it through cf_2.b(owner).a(styleRef, feature, zoom) on every call,
 * with nothing cached. Each query first passes the stored feature to av.a, so a(ed_2, int) should
 * run before any query.
 */
package com.google.android.libraries.navigation.internal.sg;

import com.google.android.libraries.navigation.internal.labels.ed_2;
import com.google.android.libraries.navigation.internal.tf.bl;

final class co {

    private ed_2 a;
    private final cf_2 c;
    private int b;

    public co(cf_2 owner, int initialZoom) {
        this.c = owner;
        this.b = 0;
    }

    /**
     * Returns style.n.j() when the resolved style's p() holds, otherwise the bj_2.a default.
     */
    public final com.google.android.libraries.navigation.internal.afj.bj_2 a(com.google.android.libraries.navigation.internal.afj.bc_2 styleRef) {
        com.google.android.libraries.navigation.internal.aau.av.a(a);
        bl style = cf_2.b(this.c).a(styleRef, a, b);
        if (style.p()) {
            return style.n.j();
        }
        return com.google.android.libraries.navigation.internal.afj.bj_2.a;
    }

    public final void a(ed_2 feature, int zoom) {
        this.a = feature;
        this.b = zoom;
    }

    public final boolean b(com.google.android.libraries.navigation.internal.afj.bc_2 styleRef) {
        com.google.android.libraries.navigation.internal.aau.av.a(this.a);
        boolean visible = cf_2.b(this.c).a(styleRef, a, b).i();
        return visible;
    }

    public final boolean c(com.google.android.libraries.navigation.internal.afj.bc_2 styleRef) {
        com.google.android.libraries.navigation.internal.aau.av.a(a);
        return cf_2.b(this.c).a(styleRef, a, b).o();
    }

    public final boolean d(com.google.android.libraries.navigation.internal.afj.bc_2 styleRef) {
        com.google.android.libraries.navigation.internal.aau.av.a(a);
        // True only when the resolved style's i() is false and styleRef.c is non-empty.
        return !cf_2.b(this.c).a(styleRef, a, b).i() && !styleRef.c.isEmpty();
    }
}
