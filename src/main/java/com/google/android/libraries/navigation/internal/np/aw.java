/*
 * Returns dataSource.a(false) on each call; at hands one to its registry, while at's own logging
 * uses a(true).
 */
package com.google.android.libraries.navigation.internal.np;

import com.google.android.libraries.navigation.internal.aau.cg_2;

public final class aw implements cg_2 {
    private com.google.android.libraries.navigation.internal.nt.a_2 a;

    public aw(com.google.android.libraries.navigation.internal.nt.a_2 dataSource) {
        this.a = dataSource;
    }

    @Override
    public final Object a() {
        return this.a.a(false);
    }
}
