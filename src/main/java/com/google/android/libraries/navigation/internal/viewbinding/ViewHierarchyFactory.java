/*
 * Builds view bindings for child layouts and hands out binders, reusing cached ones where it can.
 * createBinding delegates construction to the ViewCreator inside nested Trace sections.
 * getOrCreateBinder first asks the BinderCache. On a hit it adds the cached binder's view to the
 * parent through the ViewFactory; otherwise it creates a new binding and wraps it with
 * BinderImpl.create. unbindView hands a view to the cache's release.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.navigation.internal.aau.av;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.android.libraries.navigation.internal.qu.i_2;

public class ViewHierarchyFactory
{
    private final ViewCreator creator;
    private final BinderCache binderCache;
    /**
     * Public two-way map from child factories to integer ids, starting empty with capacity 16; as
     * a BiMap it rejects two factories with the same id.
     */
    public final BiMap<ChildFactory<?>, Integer> viewTypeIds;
    private final Context context;
    private final ViewFactory viewFactory;

    public ViewHierarchyFactory(Context context2, ViewFactory viewFactory2, ViewCreator viewcreator2, BinderCache binderCache2) 
    {
        this.viewTypeIds = HashBiMap.create(16);
        this.context = av.a(context2);
        this.viewFactory = av.a(viewFactory2);
        this.creator = av.a(viewcreator2);
        this.binderCache = binderCache2;
    }

    /**
     * Both sections are closed on success and on failure. If closing fails while an exception is
     * propagating, that failure is attached as suppressed and the original is rethrown.
     */
    public final <V extends BindableModel> ViewBinding<V> createBinding(ChildFactory<V> layout, ViewGroup viewgroup, boolean z, boolean z2, i_2<?, V> options) 
    {
        TraceSection trace = Trace.begin("ViewHierarchyFactory.create");
        ViewBinding<V> create;
        try {
            TraceSection trace2 = Trace.begin("VHF.create ", layout.getClass());
            try {
                create = creator.create(layout, viewgroup, z, z2, options);
            } catch (Throwable th) {
                if (trace2 != null) {
                    try {
                        trace2.close();
                    } catch (Throwable th2) {
                        ThrowableSuppressionUtil.addSuppressed(th, th2);
                    }
                }
                throw th;
            }
            if (trace2 != null) {
                trace2.close();
            }
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable th2) {
                    ThrowableSuppressionUtil.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
        return create;
    }

    /**
     * The cache lookup runs before the section begins, so a hit returns without creating anything.
     * A miss creates the binding with z2 true and no options.
     */
    public final <T extends BindableModel> Binder2<T> getOrCreateBinder(ChildFactory<T> layout, ViewGroup viewgroup, boolean z) 
    {
        Binder2 findBinder = findBinder(layout, viewgroup, z);
        TraceSection trace = Trace.begin("ViewHierarchyFactory.create");
        if (findBinder != null) {
            if (trace != null) {
                trace.close();
            }
            return findBinder;
        }
        Binder2 create;
        try {
            create = BinderImpl.create(createBinding(layout, viewgroup, z, true, null));
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable th2) {
                    ThrowableSuppressionUtil.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
        return create;
    }

    @Deprecated
    public final void unbindView(View view) 
    {
        binderCache.release(view);
    }

    /**
     * On a hit the cached view is attached to viewgroup through viewFactory.addView with z; a miss
     * returns null and adds nothing.
     */
    public final <T extends BindableModel> Binder2<T> findBinder(ChildFactory<T> layout, ViewGroup viewgroup, boolean z) 
    {
        Binder2<T> binder = binderCache.get(layout);
        if (binder != null) {
            viewFactory.addView(viewgroup, binder.getView(), z);
        }
        return binder;
    }
}
