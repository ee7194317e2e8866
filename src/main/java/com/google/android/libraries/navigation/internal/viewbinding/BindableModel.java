/*
 * Defines the model type that ViewBinding holds and passes down its view tree; nested types let
 * click listeners receive the bound model and let layouts report a name for describeBinding.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.view.View;

import com.google.android.libraries.navigation.SubclassesAreGetClassed;

@SubclassesAreGetClassed
public interface BindableModel extends cq
{
    public static final BindableModel EMPTY = new BindableModel() { };

    @Deprecated
    public interface ModelClickAction<T extends BindableModel>
    {
        void onModelClick(T obj, View view);
    }

    public interface LayoutNamed
    {
        String getLayoutName();
    }

    public static class Sentinel
    {
        public static final Sentinel INSTANCE = new Sentinel();
    }
}
