/*
 * Binding that reads a SpeedometerViewModel's speed visibility through
 * GnssEmptyHolderA.getSpeedVisibility.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.SpeedometerViewModel;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

public final class ValueReaderB
 implements Binding {
    /**
     * A single shared object, built with the int constructor, whose argument is ignored.
     */
    public static final ValueReaderB instance = new ValueReaderB(0);

  @Override
  public final Object getValue(BindableModel hello) {
        // Any model that is not a SpeedometerViewModel fails this cast with ClassCastException.
        return GnssEmptyHolderA.getSpeedVisibility((SpeedometerViewModel) hello);
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    private ValueReaderB() {
    }

    public ValueReaderB(int i) {
    }
}
