/*
 * Binding that computes an alert state by passing a wrapped Binding and the model to
 * GnssEmptyHolderA.getAlertState.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.SpeedometerViewModel;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

public final class ValueReaderWrapperC
        implements Binding {

        /**
         * Set once in the constructor and passed unchanged to every getValue call.
         */
        private Binding delegate;

        public ValueReaderWrapperC(Binding value) {
            this.delegate = value;
        }

    @Override
    public final Object getValue(BindableModel hello) {
        // Any model that is not a SpeedometerViewModel fails this cast with ClassCastException.
        return GnssEmptyHolderA.getAlertState(this.delegate, (SpeedometerViewModel) hello);
    }

    @Override
    public final boolean isConstant() {
        return false;
    }


}
