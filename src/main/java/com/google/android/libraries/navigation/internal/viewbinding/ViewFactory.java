/*
 * Abstracts creating contexts, inflating layouts and adding views to parents; ViewHierarchyFactory
 * uses addView to place a cached binder's view into its parent.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface ViewFactory
{
    Context createContext(Integer num, ViewGroup viewGroup);

    void addView(ViewGroup viewGroup, View view, boolean z);

    View inflate(int i, Integer theme, ViewGroup viewGroup, boolean z);

    <T extends View> T inflateTyped(Class<T> cls, int i, int i2, Integer theme, ViewGroup viewGroup, boolean z);
}
