/*
 * Implements Binder2 by delegating every call to its current ViewBinding, which setViewBinding can
 * replace, as transferBinding does when moving a binder to another binding.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.view.View;

final class BinderImpl<V extends BindableModel> implements Binder2<V>
{
    private ViewBinding<V> viewBinding;

    private BinderImpl(ViewBinding<V> viewbinding) 
    {
        this.viewBinding = viewbinding;
    }

    /**
     * Calls onBinderAttached before returning, so the binding sees its binder before any caller
     * uses it.
     */
    public static <V extends BindableModel> Binder2<V> create(ViewBinding<V> viewbinding) 
    {
        BinderImpl binding = new BinderImpl<>(viewbinding);
        viewbinding.onBinderAttached(binding);
        return binding;
    }

    @Override
    public final View getView() 
    {
        return viewBinding.view;
    }

    @Override
    public final void setViewBinding(ViewBinding<V> viewbinding) 
    {
        viewBinding = viewbinding;
    }

    @Override
    public final void bindModel(V v) 
    {
        // v must be non-null, because getClass is called before binding; the object from b_2.a is
        // closed whether bind returns or throws.
        com.google.android.libraries.navigation.internal.lm.d_2 trace = com.google.android.libraries.navigation.internal.lm.b_2.a("VH.bindModel ", v.getClass());
        try {
            // bind stores the model and rebinds child views in DEFAULT mode on the UI thread.
            viewBinding.bind(v);
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable th2) {
                    // A failure while closing is attached to the original throwable, which is then
                    // rethrown.
                    ThrowableSuppression.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
    }

    @Override
    public final ChildFactory<V> getLayout() 
    {
        return viewBinding.layout;
    }

    @Override
    public final ViewBinding<V> getViewBinding() 
    {
        return viewBinding;
    }

    @Override
    public final V getModel() 
    {
        return viewBinding.model;
    }

    @Override
    public final void unbind() 
    {
        viewBinding.unbind();
    }

    @Override
    public final void attach() 
    {
        // Adds this binder to the binder registry of the binding's environment.
        viewBinding.environment.getBinderRegistry().register(this);
    }

    @Override
    public final void clear() 
    {
        // clearModel sets the model to null in DEFAULT mode, whereas unbind passes UNBIND mode to
        // the children.
        viewBinding.clearModel();
    }
}
