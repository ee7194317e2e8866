/*
 * Reads the ViewBinding tagged on a view and asks it for a binder; returns null when the view has
 * none or when createBinder returns null, as the base class does.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.view.View;

public final class BinderLookup<V extends BindableModel>
{
    public static Binder2<?> getBinder(View view) 
    {
        ViewBinding<?> viewbinding = ViewBinding.getBinding(view);
        if (viewbinding == null) {
            return null;
        }
        return viewbinding.createBinder();
    }
}
