/*
 * Handle over a swappable ViewBinding that exposes its view, model and layout and forwards bind,
 * clear, unbind and registration.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.view.View;

public interface Binder2<V extends BindableModel>
{
    void attach();

    void bindModel(V obj);

    void clear();

    ChildFactory<V> getLayout();

    V getModel();

    ViewBinding<V> getViewBinding();

    View getView();

    void setViewBinding(ViewBinding<V> binding);

    void unbind();
}
