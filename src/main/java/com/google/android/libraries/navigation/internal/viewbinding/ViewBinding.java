/*
 * Links one view to a model and an environment and pushes that model down the view hierarchy. A
 * binding lives in the view's VIEW_BINDING tag. setModel fires onModelChanged, and
 * bindOnMainThread then hands the model to every child. Children with their own binding resolve
 * the model through resolveView and recurse; unbound children are walked through to their
 * descendants. In TAGGED_ONLY mode only views marked with BIND_TAG are entered, and the mark is
 * consumed. Environment callbacks are told after each bind, and subclasses hook in through
 * resolveView, the on* methods and createBinder.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Predicate;

import java.util.HashMap;
import java.util.Map;

public class ViewBinding<V extends BindableModel>
{
    public final View view;
    public final Environment environment;
    public final BindingSpec<V> binderSpec;
    /**
     * Public and mutable; the methods here change it only through setModel, so that onModelChanged
     * fires.
     */
    public V model;
    public final BindingKey key;
    public final ChildFactory<V> layout;
    public final boolean reusable;
    public int flags;
    /**
     * Created on the first non-null setAttribute; null means no attribute has been stored.
     */
    private Map<AttributeKey<?>, Object> attributes;

    public ViewBinding(View view, Environment environment, BindingSpec<V> binderSpec, BindingKey bindingkey, ChildFactory<V> layout, int flags, boolean z) 
    {
        this.view = view;
        this.environment = environment;
        this.binderSpec = binderSpec;
        this.key = bindingkey;
        this.layout = layout;
        this.flags = flags;
        this.reusable = z;
    }

    /**
     * Depth-first, pre-order search. A bound view is tested itself first; an unbound view is not
     * tested, and only its children are searched. The first match in child order wins.
     */
    private static ViewBinding<?> searchBinding(View view, Predicate<? super ViewBinding<?>> predicates) 
    {
        ViewBinding<?> viewbinding = getBinding(view);
        return viewbinding == null ? searchChildren(view, predicates) : viewbinding.searchBindingFrom(predicates);
    }

    /**
     * Returns the first binding at or under view whose key is identical to bindingkey, or null.
     */
    public static ViewBinding<?> findBinding(View view, BindingKey bindingkey) 
    {
        return searchBinding(view, predicateFor(bindingkey));
    }

    private final ViewBinding<?> searchBindingFrom(Predicate<? super ViewBinding<?>> predicates) 
    {
        return predicates.apply(this) ? this : searchChildren(view, predicates);
    }

    /**
     * A child with its own binding resolves and stores the model and then triggers onBindingBound;
     * a child without one is passed through to its descendants.
     */
    private static void bindView(View view, BindableModel model, int i) 
    {
        ViewBinding viewbinding = getBinding(view);
        if (viewbinding != null) {
            viewbinding.bindModelWithState(model, i);
            viewbinding.environment.getCallbacks().onBindingBound(viewbinding, model, i);
            return;
        }
        bindTree(view, model, i);
    }

    /**
     * Moves the model, and any binder, from the first binding to the second. The source is cleared
     * and rebound with null so its children drop the model, and then the target takes the model
     * and binds it. The binder is fetched before the source is cleared. With the base createBinder
     * it is null, so only the model moves.
     */
    public static <V extends BindableModel> void transferBinding(ViewBinding<V> viewbinding, ViewBinding<V> viewBinding) 
    {
        V model = viewbinding.model;
        Binder2<V> binder = viewbinding.createBinder();
        viewbinding.setModel(null);
        int b = BindingModes.UpdateMode.DEFAULT;
        viewbinding.bindOnMainThread((BindableModel) null, b);
        viewBinding.setModel(model);
        viewBinding.bindOnMainThread((BindableModel) model, b);
        if (binder != null) {
            viewbinding.onBinderAttached(null);
            binder.setViewBinding(viewBinding);
            viewBinding.onBinderAttached(binder);
        }
    }

    /**
     * The incoming model goes through resolveView before it is stored. The mode becomes DEFAULT
     * when i is neither 1 nor 4 and the resolved model differs by identity from the previous one;
     * otherwise i is kept. For example, i = 2 with a new model binds in DEFAULT, and i = 2 with
     * the same model binds with 2.
     */
    private final void bindModelWithState(BindableModel model, int i) 
    {
        V previous = this.model;
        V resolved = resolveView(model, view.getContext());
        setModel(resolved);
        int i2 = i - 1;
        boolean useDefault = true;
        boolean replaced = i2 != 0 && i2 != 3 && resolved != previous;
        if (!replaced) {
            useDefault = false;
        }
        bindOnMainThread(resolved, useDefault ? BindingModes.UpdateMode.DEFAULT : i);
    }

    /**
     * Every mode except TAGGED_ONLY binds. In TAGGED_ONLY a view binds only if it carries
     * BIND_TAG, and the tag is then cleared, so a later TAGGED_ONLY pass skips that view until it
     * is tagged again.
     */
    private static boolean shouldBindView(View view, int i) 
    {
        boolean z = true;
        if (i != BindingModes.UpdateMode.TAGGED_ONLY) {
            return true;
        }
        Object tagObject = view.getTag(ViewTags.BIND_TAG);
        if (tagObject == null) {
            z = false;
        } else {
            view.setTag(ViewTags.BIND_TAG, null);
        }
        return z;
    }

    private static <V extends View> Predicate<ViewBinding<?>> predicateFor(BindingKey bindingkey) 
    {
        return new BindingPredicate(bindingkey);
    }

    /**
     * The tag must hold a ViewBinding or nothing, as stored by tagView; any other object there
     * makes the cast throw.
     */
    public static ViewBinding<?> getBinding(View viewObj) 
    {
        Object tag = viewObj.getTag(ViewTags.VIEW_BINDING);
        return (ViewBinding<?>) tag;
    }

    /**
     * Views that are not ViewGroups have no children, so they give null.
     */
    private static ViewBinding<?> searchChildren(View view, Predicate<? super ViewBinding<?>> predicates) 
    {
        if (view instanceof ViewGroup) {
            ViewGroup viewgroup = (ViewGroup) view;
            int childCount = viewgroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                ViewBinding<?> viewbinding = searchBinding(viewgroup.getChildAt(i), predicates);
                if (viewbinding != null) {
                    return viewbinding;
                }
            }
        }
        return null;
    }

    /**
     * Every child receives the same model, and null children are skipped.
     */
    private static void bindChildren(View view, BindableModel model, int i) 
    {
        if (view instanceof ViewGroup) {
            ViewGroup viewgroup = (ViewGroup) view;
            int childCount = viewgroup.getChildCount();
            for (int j = 0; j < childCount; j++) {
                View childAt = viewgroup.getChildAt(j);
                if (childAt != null) {
                    ViewBinding.bindView(childAt, model, i);
                }
            }
        }
    }

    /**
     * Order matters: the model is stored and onModelBound runs before the children are rebound, so
     * the hooks see the new model first.
     */
    private final void rebind(BindableModel model, int i) 
    {
        setModel((V) model);
        onModelBound((V) model);
        bindOnMainThread(model, i);
    }

    public static BindableModel getModel(View view) 
    {
        ViewBinding<?> viewbinding = getBinding(view);
        if (viewbinding == null) {
            return null;
        }
        return viewbinding.model;
    }

    /**
     * Reached for views without a binding. Their children are bound only if shouldBindView allows
     * it, which in TAGGED_ONLY also clears the view's tag.
     */
    private static void bindTree(View view, BindableModel model, int i) 
    {
        ViewBinding<?> viewbinding = getBinding(view);
        if (viewbinding != null) {
            viewbinding.bindOnMainThread(model, i);
        } else if (shouldBindView(view, i)) {
            bindChildren(view, model, i);
        }
    }

    /**
     * Compares by identity, so an equal but distinct model still fires onModelChanged, while
     * setting the same instance again does not.
     */
    private final void setModel(V v) 
    {
        V oldValue = this.model;
        this.model = v;
        if (v != oldValue) {
            onModelChanged(oldValue, v);
        }
    }

    /**
     * Throws IllegalStateException off the main thread before touching any view. onBindingUpdated
     * is sent only after the children are bound.
     */
    private final void bindOnMainThread(BindableModel model, int i) 
    {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("Curvular bindings need to be done from the UI Thread. The current thread is " + Thread.currentThread());
        }
        if (shouldBindView(view, i)) {
            bindChildren(view, model, i);
            environment.getCallbacks().onBindingUpdated(this, i);
        }
    }

    /**
     * For a view with no binding the result is "ViewModel: {null} / Layout: {null}". With a
     * binding but no model, only the first part is null. The layout must be non-null whenever a
     * binding exists.
     */
    public static String describeBinding(View view) 
    {
        ViewBinding<?> viewbinding = getBinding(view);
        String name2 = "null";
        String name3;
        if (viewbinding != null) {
            BindableModel model = viewbinding.model;
            if (model != null) {
                name2 = model.getClass().getName();
            }
            name3 = viewbinding.layout.name.getLayoutName();
        } else {
            name3 = "null";
        }
        return "ViewModel: {" + name2 + "} / Layout: {" + name3 + "}";
    }

    /**
     * Checks only the bound view itself, not its descendants.
     */
    public final <V extends View> V findViewOfType(Class<V> cls) 
    {
        if (cls.isInstance(view)) {
            return (V) view;
        }
        return null;
    }

    public BindingSpec<?> defaultSpec() 
    {
        return BindingSpec.DEFAULT;
    }

    /**
     * By default the parent's model passes through unchanged; subclasses can derive this view's
     * model from it.
     */
    public V resolveView(BindableModel model, Context context) 
    {
        return (V) model;
    }

    public final <T> T getAttribute(AttributeKey<T> key) 
    {
        Map<AttributeKey<?>, Object> map = attributes;
        if (map != null) {
            return (T) map.get(key);
        }
        return null;
    }

    /**
     * Passing null removes the key instead of storing null.
     */
    public final <T> void setAttribute(AttributeKey<T> key, T value) 
    {
        if (value != null) {
            if (attributes == null) {
                attributes = new HashMap<>();
            }
            attributes.put(key, value);
            return;
        }
        Map<AttributeKey<?>, Object> map = attributes;
        if (map != null) {
            map.remove(key);
        }
    }

    public void onBinderAttached(Binder2<V> binder2) 
    {
    }

    public void onModelBound(V v) 
    {
    }

    public void onModelChanged(V v, V v2) 
    {
    }

    /**
     * Uses an identity comparison, not equals.
     */
    public final boolean hasKey(BindingKey bindingkey) 
    {
        return key == bindingkey;
    }

    /**
     * Base bindings supply no binder, so BinderLookup and transferBinding get null.
     */
    public Binder2<V> createBinder() 
    {
        return null;
    }

    public final void bind(V v) 
    {
        rebind(v, BindingModes.UpdateMode.DEFAULT);
    }

    public final View getView() 
    {
        return view;
    }

    /**
     * Rebinds the current model. setModel sees no change, so onModelChanged does not fire, but
     * onModelBound and the child pass still run.
     */
    public final void refresh() 
    {
        rebind(model, BindingModes.UpdateMode.DEFAULT);
    }

    /**
     * Differs from clearModel only in the mode passed down to the children.
     */
    public final void unbind() 
    {
        rebind(null, BindingModes.UpdateMode.UNBIND);
    }

    /**
     * Stores this binding on the given view, which need not be the view field; getBinding reads it
     * back.
     */
    public final void tagView(View view) 
    {
        view.setTag(ViewTags.VIEW_BINDING, this);
    }

    public final void rebindSilently() 
    {
        rebind(model, BindingModes.UpdateMode.SILENT);
    }

    public final void clearModel() 
    {
        rebind(null, BindingModes.UpdateMode.DEFAULT);
    }
}
