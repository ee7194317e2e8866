/*
 * Binding that reads a SpeedometerViewModel's speed-limit text colour through
 * GnssEmptyHolderA.getSpeedLimitTextColor.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.SpeedometerViewModel;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

public final class ValueReaderN
 implements Binding {
        /**
         * A single shared object, built with the int constructor, whose argument is ignored.
         */
        public static final ValueReaderN instance = new ValueReaderN(0);
    @Override
    public final Object getValue(BindableModel hello) {
        // Any model that is not a SpeedometerViewModel fails this cast with ClassCastException.
        return GnssEmptyHolderA.getSpeedLimitTextColor((SpeedometerViewModel) hello);

    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    private ValueReaderN() {

    }

    public ValueReaderN(int i) {
    }

}
