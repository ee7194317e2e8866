/*
 * A cg_2 implementation whose a() always returns the shared Absent.INSTANCE, with one shared
 * INSTANCE available.
 */
package com.google.android.libraries.navigation.internal.settings;

import com.google.android.libraries.navigation.internal.aau.cg_2;

public final class ConstantSupplier implements cg_2 {
    public static final ConstantSupplier INSTANCE = new ConstantSupplier(0);

    private ConstantSupplier() {
    }

    @Override
    public final Object a() {
        // No fields are read, so every call yields the same object.
        return com.google.android.libraries.navigation.internal.base.Absent.INSTANCE;
    }

    public ConstantSupplier(int i) {
    }
}
