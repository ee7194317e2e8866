/*
 * Binding that reads a SpeedometerViewModel's content description through
 * GnssEmptyHolderA.getContentDescription.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.SpeedometerViewModel;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

public final class ValueReaderP
 implements Binding {

        /**
         * A single shared object, built with the int constructor, whose argument is ignored.
         */
        public static final ValueReaderP instance = new ValueReaderP(0);
        private ValueReaderP() {
        }

    @Override
    public final Object getValue(BindableModel hello) {
        // Any model that is not a SpeedometerViewModel fails this cast with ClassCastException.
        return GnssEmptyHolderA.getContentDescription((SpeedometerViewModel) hello);
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    public ValueReaderP(int i) {
    }

}
