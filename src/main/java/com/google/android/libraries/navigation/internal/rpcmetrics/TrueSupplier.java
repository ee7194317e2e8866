/*
 * Stateless singleton whose a() always returns true, used as the default switch of
 * PeerDistanceInterceptor.
 */
package com.google.android.libraries.navigation.internal.rpcmetrics;

import com.google.android.libraries.navigation.internal.aau.cg_2;

public final class TrueSupplier implements cg_2<Boolean> {
    private TrueSupplier() {
    }

    public static final TrueSupplier INSTANCE = new TrueSupplier();

    @Override
    public Boolean a() {
        return true;
    }
}
