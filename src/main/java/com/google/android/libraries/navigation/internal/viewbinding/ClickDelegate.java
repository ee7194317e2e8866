/*
 * Wraps a click listener so it fires only while the captured view carries a bound model, and
 * passes that captured view rather than the clicked one.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.view.View;

final class ClickDelegate implements View.OnClickListener {
    private final View view;
    private final Object listener;

    public ClickDelegate(View view, Object onClickListener) 
    {
        this.view = view;
        this.listener = onClickListener;
    }

    @Override
    public final void onClick(View view) 
    {
        if (ViewBinding.getModel(this.view) != null) {
            ((View.OnClickListener) this.listener).onClick(this.view);
        }
    }
}
