/*
 * Indexes live ViewBindings by the model they show, so work can be done on every binding of a
 * given model. Entries are weak references, so the registry does not keep bindings alive, and
 * cleared references are pruned whenever a model's list is fetched. moveBinding keeps the index in
 * step when a binding's model changes. forEachBinding visits the live bindings of one model.
 * refreshRoots gathers the distinct root views of all indexed bindings and runs
 * ViewBindings2.unbindTree on each one.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.view.View;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.qv.b_2;
import com.google.android.libraries.navigation.internal.qv.k_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ViewBindingRegistry
{
    /**
     * For each model, a list of weak references to the bindings that show it.
     */
    private final k_2<BindableModel, List<WeakReference<ViewBinding<?>>>> bindings;

    public ViewBindingRegistry() 
    {
        k_2<BindableModel, List<WeakReference<ViewBinding<?>>>> k2 = new k_2<>();
        this.bindings = k2;
        b_2.a();
    }

    /**
     * When bindings.a(v) yields no list and z is true, a new empty list is stored for v; with z
     * false the result may be null. Pruning walks backwards, so removing an entry does not shift
     * the ones still to be checked.
     */
    private final <V extends BindableModel> List<WeakReference<ViewBinding<V>>> getBindingsFor(V v, boolean z) 
    {
        List list = bindings.a(v);
        if (list == null && z) {
            list = new ArrayList<>();
            bindings.a(v, list);
        }
        if (list != null) {
            for (int size = list.size() - 1; size >= 0; size--) {
                if (((Reference) list.get(size)).get() == null) {
                    list.remove(size);
                }
            }
        }
        return list;
    }

    /**
     * Null models are not indexed. A binding already in the list, compared by identity, is not
     * added again, so repeated adds leave a single entry.
     */
    private final <V extends BindableModel> void addBinding(ViewBinding<V> bindingobserver, V v) 
    {
        if (v == null) {
            return;
        }
        boolean z = true;
        List<WeakReference<ViewBinding<V>>> bindingsFor = getBindingsFor(v, true);
        int size = bindingsFor.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                z = false;
                break;
            } else if (((Reference) bindingsFor.get(i)).get() == bindingobserver) {
                break;
            } else {
                i++;
            }
        }
        if (!z) {
            bindingsFor.add(new WeakReference<>(bindingobserver));
        }
    }

    /**
     * Roots shared by many bindings collapse in the set, so each root appears once. The lists are
     * read without pruning, and cleared references are skipped.
     */
    private final Set<View> collectRootViews() 
    {
        HashSet<View> hashset = new HashSet<>();
        ImmutableList lists = bindings.a();
        int size = lists.size();
        for (int i = 0; i < size; i++) {
            List list = (List) lists.get(i);
            if (list != null) {
                for (Object weak : list) {
                    Reference reference = (WeakReference) weak;
                    if (reference != null) {
                        ViewBinding<?> viewbinding = (ViewBinding) reference.get();
                        if (viewbinding != null) {
                            View rootView = viewbinding.view.getRootView();
                            if (rootView != null) {
                                hashset.add(rootView);
                            }
                        }
                    }
                }
            }
        }
        return hashset;
    }

    /**
     * Removes every entry for this binding under model v; nothing happens for a null model or a
     * model that is not indexed.
     */
    private final <V extends BindableModel> void removeBinding(ViewBinding<V> bindingobserver, V v) 
    {
        if (v == null) {
            return;
        }
        List<WeakReference<ViewBinding<V>>> bindingsFor = getBindingsFor(v, false);
        if (bindingsFor != null) {
            for (int size = bindingsFor.size() - 1; size >= 0; size--) {
                if (bindingsFor.get(size).get() == bindingobserver) {
                    bindingsFor.remove(size);
                }
            }
        }
    }

    public final void refreshRoots() 
    {
        for (View view : collectRootViews()) {
            ViewBindings2.unbindTree(view);
        }
    }

    /**
     * Either model may be null, and that side is then skipped, so this also covers first
     * registration and final removal.
     */
    public final <V extends BindableModel> void moveBinding(ViewBinding<V> bindingobserver, V v, V v2) 
    {
        removeBinding(bindingobserver, v);
        addBinding(bindingobserver, v2);
    }

    /**
     * The list size is read once before the loop, and cleared references met along the way are
     * skipped.
     */
    public final <V extends BindableModel> void forEachBinding(V v, Function<? super ViewBinding<V>, ?> action) 
    {
        List<WeakReference<ViewBinding<V>>> bindingsFor = getBindingsFor(v, false);
        if (bindingsFor != null) {
            int size = bindingsFor.size();
            for (int i = 0; i < size; i++) {
                ViewBinding<V> bindingobserver = bindingsFor.get(i).get();
                if (bindingobserver != null) {
                    ((Function) action).apply(bindingobserver);
                }
            }
        }
    }
}
