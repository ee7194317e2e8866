/*
 * Binding that computes a speed-limit alert state by passing a wrapped Binding and the model to
 * GnssEmptyHolderA.getLimitAlertState.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.SpeedometerViewModel;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

public final class ValueReaderWrapperD implements Binding {

    @Override
    public Object getValue(BindableModel hello) {
            // Any model that is not a SpeedometerViewModel fails this cast with
            // ClassCastException.
            return GnssEmptyHolderA.getLimitAlertState(this.delegate, (SpeedometerViewModel)hello);
    }

    public ValueReaderWrapperD(Binding value) {
        this.delegate = value;
    }

    @Override
    public boolean isConstant() {
        return false;
    }

    /**
     * Set once in the constructor and passed unchanged to every getValue call.
     */
    private Binding delegate;
}
