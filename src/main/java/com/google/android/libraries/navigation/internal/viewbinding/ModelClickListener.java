/*
 * Adapts a ModelClickAction to a click listener: on click it reads the model bound to the captured
 * view and, if there is one, passes that model and view to the action; clicks with no model are
 * dropped.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.view.View;

final class ModelClickListener implements View.OnClickListener {
    private final View view;
    private final Object action;

    public ModelClickListener(View view, Object modelClickAction) 
    {
        this.view = view;
        this.action = modelClickAction;
    }

    @Override
    public final void onClick(View view) 
    {
        BindableModel model = ViewBinding.getModel(this.view);
        if (model != null) {
            ((BindableModel.ModelClickAction) this.action).onModelClick(model, this.view);
        }
    }
}
