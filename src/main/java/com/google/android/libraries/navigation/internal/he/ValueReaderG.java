/*
 * Binding that returns a SpeedometerViewModel's getUnitsText value, shared through instance.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.SpeedometerViewModel;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

public final class ValueReaderG
 implements Binding {
        // singleton per getter
        public static final ValueReaderG instance = new ValueReaderG(0);
    @Override
    public final Object getValue(BindableModel model) {
        // Any model that is not a SpeedometerViewModel fails this cast with ClassCastException.
        return ((SpeedometerViewModel) model).getUnitsText();
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    private ValueReaderG() {
    }

    /**
     * The argument is ignored; this constructor only exists to build instance.
     */
    public ValueReaderG(int i) {
    }
}
