/*
 * Binding that returns a SpeedometerViewModel's getSpeedText value.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.SpeedometerViewModel;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

public final class ValueReaderC implements Binding {
    /**
     * A single shared object, built with the int constructor, whose argument is ignored.
     */
    public static final ValueReaderC instance = new ValueReaderC(0);
    @Override
    public final Object getValue(BindableModel hello) {
            // Any model that is not a SpeedometerViewModel fails this cast with
            // ClassCastException.
            return ((SpeedometerViewModel)hello).getSpeedText();
    }
    @Override
    public final boolean isConstant() {
            return false;
        }
    private ValueReaderC() {
    }
    public ValueReaderC(int i) {
    }
}
