/*
 * ContextFunction that gets a background from GnssEmptyHolderA.getBackground, passing it a wrapped
 * Binding and the model. The Context argument is not used.
 */
package com.google.android.libraries.navigation.internal.he;

import android.content.Context;

import com.google.android.libraries.navigation.internal.hg.SpeedometerViewModel;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;
import com.google.android.libraries.navigation.internal.viewbinding.ContextFunction;

public final class ValueReaderWrapper
        implements ContextFunction {

    /**
     * Set once in the constructor and passed unchanged to every apply call.
     */
    private Binding delegate;

    @Override
    public final Object apply(BindableModel hello, Context unused) {
            // Any model that is not a SpeedometerViewModel fails this cast with
            // ClassCastException.
            return GnssEmptyHolderA.getBackground(this.delegate, (SpeedometerViewModel)hello);
    }

    public  ValueReaderWrapper(Binding value) {
        this.delegate = value;
    }
}
