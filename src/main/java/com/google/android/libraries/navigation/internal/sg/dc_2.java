/*
 * An ad_2 whose a casts its argument to ae_2 and returns its e field; a is a shared instance.
 */
package com.google.android.libraries.navigation.internal.sg;

import com.google.android.libraries.navigation.internal.aau.ad_2;

public final class dc_2 implements ad_2 {
    public static final dc_2 a = new dc_2(0);

    private dc_2() {
    }

    @Override
    public final Object a(Object element) {
        return ((ae_2) element).e;
    }

    public dc_2(int marker) {
    }
}
