package com.google.android.libraries.navigation.internal.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Function;
import com.google.android.libraries.navigation.internal.aau.av;
import com.google.android.libraries.navigation.internal.qv.e_2;
import com.google.android.libraries.navigation.internal.qv.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Static entry points for finding and refreshing bindings across all registered environments.
 * Environments are weakly referenced keys, so one no longer referenced elsewhere drops out of
 * refreshAll and binding lookups without being unregistered.
 */
public final class ViewBindings2 {

    /** The environments to use for getting bindings. */
    private static final Set<Environment> registeredEnvironments = Collections.newSetFromMap(new WeakHashMap<Environment, Boolean>());

    /** Per-model listeners that are notified when the model is invalidated. */
    private static final k_2<BindableModel, Invalidation.Listener> viewRegistry =
            new k_2<>();

    /** @see ViewBinding#refresh() */
    @Deprecated
    public static <V extends BindableModel> int invalidate(V model) {
        av.a(model);
        try (com.google.android.libraries.navigation.internal.lm.d_2 trace = com.google.android.libraries.navigation.internal.lm.b_2.a("VPB.invalidate ", model)) {
            int result = 0;
            // Iterates a list built for this call. Only bindings whose model is this exact
            // instance are rebound and counted; a binding for an equal but distinct model is
            // skipped.
            for (ViewBinding<?> binding : getBindings(model)) {
                if (binding.model == model) {
                    ++result;
                    binding.refresh();
                }
            }
            // The listener runs after every matching binding has been rebound. The returned count
            // includes only rebound bindings, not the listener.
            Invalidation.Listener popNaver = viewRegistry.a(model);
            if (popNaver != null) {
                popNaver.onInvalidate();
            }
            return result;
        }
    }

    /** Returns the view of the given type from the binding found for {@code bindingKey}, or null. */
    @Deprecated
    public static <T extends View> T findViewOfType(
            View containingView, BindingKey bindingKey, Class<? extends T> desiredType) {
        ViewBinding<?> binding = ViewBinding.findBinding(containingView, bindingKey);
        if (binding != null) {
            return binding.findViewOfType(desiredType);
        }
        // No binding found: no match
        return null;
    }

    /** Returns the model bound to the given view, or null. */
    @Deprecated
    public static BindableModel getComponent(View view) {
        ViewBinding<?> b = ViewBinding.getBinding(view);
        return (b == null) ? null : b.model;
    }

    /** Hard-refreshes the binder of every registered environment. */
    public static void refreshAll() {
        for (Environment environment : registeredEnvironments) {
            environment.getBinder().refreshRoots();
        }
    }

    /** Registers an environment used by {@link #refreshAll()} and for finding bindings. */
    public static void registerEnvironment(Environment environment) {
        // Set.add returns false for an environment already in the set, so registering the same
        // environment twice passes false to this check.
        av.b(
                registeredEnvironments.add(environment), "Environment was already registered.");
    }

    /** Calls {@code action} on all bindings of the given {@code component}. */
    private static <V extends BindableModel> void forEachBinding(
            V component, Function<? super ViewBinding<V>, ?> action) {
        for (Environment environment : registeredEnvironments) {
            environment.getBinder().forEachBinding(component, action);
        }
    }

    /** Returns the View that the given component is currently bound to. */
    public static View getBoundView(BindableModel component) {
        ViewBinding<?> observer = getBinding(component);
        // Null when the component has no binding in any registered environment.
        return (observer == null) ? null : observer.view;
    }

    /** Silently rebinds the topmost binding on each branch of the given view tree. */
    public static void unbindTree(View view) {
        // Recursion stops at the first bound view on each branch. Views below it are left to that
        // binding's silent rebind.
        ViewBinding<?> binding = ViewBinding.getBinding(view);
        if (binding != null) {
            binding.rebindSilently();
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                unbindTree(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * @throws IllegalStateException if the {@code component} is bound to at least 2 views (if
     *     {@link DebugFlags#DEBUG} is enabled).
     */
    private static <V extends BindableModel> ViewBinding<V> getBinding(V component) {
        Iterator<ViewBinding<V>> it = getBindings(component).iterator();
        if (!it.hasNext()) {
            return null;
        }
        ViewBinding<V> res = it.next();
        // Without DEBUG, extra bindings are ignored and the first one found is returned. Iteration
        // over a weak-keyed set gives no defined order, so which binding comes first is not fixed.
        if (DebugFlags.DEBUG && it.hasNext()) {
            throw new IllegalStateException("Expected at most one bound view, found more than one.");
        }
        return res;
    }

    /** Returns all bindings of the given component across the registered environments. */
    private static <V extends BindableModel> List<ViewBinding<V>> getBindings(
            V component) {
        // A fresh list per call. With no registered environments it stays empty, and getBinding
        // then returns null.
        final List<ViewBinding<V>> list = new ArrayList<ViewBinding<V>>();
        forEachBinding(component, e_2.a(list));
        return list;
    }
}
