/*
 * Binding whose value never depends on what the SpeedometerViewModel holds, shared through
 * instance.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.SpeedometerViewModel;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

// returns true whatever the state of the model
public final class TrueValueReader implements Binding {
        /**
         * Built with the int constructor, whose argument is ignored.
         */
        public static final TrueValueReader instance = new TrueValueReader(0);

    @Override
    public final Object getValue(BindableModel hello) {
        // The cast still throws ClassCastException when the model is not a SpeedometerViewModel,
        // even though the result ignores it.
        SpeedometerViewModel placeholder = (SpeedometerViewModel) hello;
        return true;
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    private TrueValueReader() {
    }

    public TrueValueReader(int i) {
    }
}
