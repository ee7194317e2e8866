/*
 * Binding that returns a SpeedometerViewModel's getSpeedLimitText value.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.SpeedometerViewModel;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

public final class ValueReaderD
 implements Binding {

        /**
         * A single shared object, built with the int constructor, whose argument is ignored.
         */
        public static final ValueReaderD instance = new ValueReaderD(0);

    @Override
    public final Object getValue(BindableModel hello) {
        // Any model that is not a SpeedometerViewModel fails this cast with ClassCastException.
        return ((SpeedometerViewModel) hello).getSpeedLimitText();
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    private ValueReaderD() {
    }

    public ValueReaderD(int i) {
    }
}
