/*
 * Binding that reads a SpeedometerViewModel's speed-limit visibility through
 * GnssEmptyHolderA.getSpeedLimitVisibility.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.SpeedometerViewModel;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

public final class ValueReaderF
 implements Binding {

        /**
         * A single shared object, built with the int constructor, whose argument is ignored.
         */
        public static final ValueReaderF instance = new ValueReaderF(0);

  @Override
  public final Object getValue(BindableModel hello) {
        // Any model that is not a SpeedometerViewModel fails this cast with ClassCastException.
        return GnssEmptyHolderA.getSpeedLimitVisibility((SpeedometerViewModel) hello);
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    private ValueReaderF() {
    }

    public ValueReaderF(int i) {
    }
}
