/*
 * Applies bound values to views for the bindables of the a_2 enum, returning true when a value was
 * consumed and false otherwise. The three-argument a reads the target view from the binding,
 * rejects any bindable that is not an a_2, then branches on its ordinal. Most branches require the
 * view to be a zv.a_2 and then dispatch on the runtime type of the value. A recognized value is
 * passed to a qr.b_2 method, and then a static zv.a_2 method is called; ordinal 6 instead writes
 * the resolved ColorStateList as the view's background tint. The resolver held in b is used only
 * by ordinal 1.
 */
package com.google.android.libraries.navigation.internal.at;

import android.content.res.ColorStateList;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.libraries.navigation.internal.viewbinding.cf_2;
import com.google.android.libraries.navigation.internal.viewbinding.cs;
import com.google.android.libraries.navigation.internal.viewbinding.cx;
import com.google.android.libraries.navigation.internal.qz.ae_2;
import com.google.android.libraries.navigation.internal.qz.ah_2;
import com.google.android.libraries.navigation.internal.qz.v_2;

public final class c_2 implements cx {
    private b_2 a;
    /**
     * Resolver instance. Only ordinal 1 calls it, for ae_2, Picture and Integer values; the other
     * branches call static methods of its class.
     */
    private com.google.android.libraries.navigation.internal.qr.b_2 b;

    /**
     * Stores both collaborators as given, with no null check; a null resolver fails only when an
     * ordinal-1 binding with an ae_2, Picture or Integer value arrives.
     */
    public c_2(b_2 viewHelper, com.google.android.libraries.navigation.internal.qr.b_2 resourceResolver) {
        this.a = viewHelper;
        this.b = resourceResolver;
    }

    /**
     * The two-argument form never claims a binding: every bindable is reported as unhandled here,
     * so handling happens only in the value-carrying overload below.
     */
    @Override
    public final boolean a(cs bindable, cf_2<?> viewBinding) {
        return false;
    }

    @Override
    public final boolean a(cs bindable, Object obj, cf_2<?> viewBinding) {
        // Every case reads this same view. A null view fails each instanceof test below, so the
        // method returns false rather than throwing.
        View view = viewBinding.a;
        if (bindable instanceof a_2) {
            // Dispatch is by declaration position, so reordering the constants of a_2 changes
            // which branch each one takes. Ordinal 7, and anything above 10, falls to the default
            // and reports false.
            switch (((a_2) bindable).ordinal()) {
                case 0:
                    // Ordinals 0, 2, 4 and 10 share this shape and differ only in which zv.a_2
                    // method is called after the value is resolved.
                    if (!(view instanceof com.google.android.libraries.navigation.internal.zv.a_2)) {
                        return false;
                    }
                    // An ah_2 goes to the two-argument static c together with the view, while an
                    // Integer goes to the one-argument b without the view.
                    if (obj instanceof ah_2) {
                        com.google.android.libraries.navigation.internal.qr.b_2.c(view, (ah_2) obj);
                        com.google.android.libraries.navigation.internal.zv.a_2.a();
                        return true;
                    } else if (obj instanceof Integer) {
                        com.google.android.libraries.navigation.internal.qr.b_2.b((Integer) obj);
                        com.google.android.libraries.navigation.internal.zv.a_2.a();
                        return true;
                    } else if (obj == null || (obj instanceof Integer)) {
                        // A null value still reaches the resolver, but the binding is reported as unhandled.
                        com.google.android.libraries.navigation.internal.qr.b_2.c((Integer) obj);
                        return false;
                    } else {
                        // Any other value type, for example a String, is rejected without touching
                        // the view or the resolver.
                        return false;
                    }
                case 1:
                    if (!(view instanceof com.google.android.libraries.navigation.internal.zv.a_2)) {
                        return false;
                    }
                    // Null and Drawable values skip this block and go to the static Drawable
                    // setter below; other values are matched by type here.
                    if (!(obj == null || (obj instanceof Drawable))) {
                        if (obj instanceof ae_2) {
                            // Unlike the other ordinals, these types go through the resolver
                            // instance held in b, and the Integer is unboxed before the call.
                            this.b.a(view, (ae_2) obj);
                            com.google.android.libraries.navigation.internal.zv.a_2.b();
                            return true;
                        } else if (obj instanceof Picture) {
                            this.b.a(view, (Picture) obj);
                            com.google.android.libraries.navigation.internal.zv.a_2.b();
                            return true;
                        } else if (obj instanceof Integer) {
                            this.b.a(view, ((Integer) obj).intValue());
                            com.google.android.libraries.navigation.internal.zv.a_2.b();
                            return true;
                        } else if (obj instanceof Drawable) {
                            com.google.android.libraries.navigation.internal.zv.a_2.b();
                            return true;
                        } else {
                            return false;
                        }
                    }
                    // A null value also reaches here, is passed on as a null Drawable, and the
                    // binding still reports true.
                    com.google.android.libraries.navigation.internal.qr.b_2.a(view, (Drawable) obj);
                    com.google.android.libraries.navigation.internal.zv.a_2.b();
                    return true;
                case 2:
                    if (!(view instanceof com.google.android.libraries.navigation.internal.zv.a_2)) {
                        return false;
                    }
                    if (obj instanceof ah_2) {
                        com.google.android.libraries.navigation.internal.qr.b_2.c(view, (ah_2) obj);
                        com.google.android.libraries.navigation.internal.zv.a_2.e();
                        return true;
                    } else if (obj instanceof Integer) {
                        com.google.android.libraries.navigation.internal.qr.b_2.b((Integer) obj);
                        com.google.android.libraries.navigation.internal.zv.a_2.e();
                        return true;
                    } else if (obj == null || (obj instanceof Integer)) {
                        com.google.android.libraries.navigation.internal.qr.b_2.c((Integer) obj);
                        return false;
                    } else {
                        return false;
                    }
                case 3:
                    // Ordinal 3 accepts any non-null view, not only a zv.a_2, and lets the static
                    // b_2.a decide the result from the int value. A null or non-Integer value
                    // gives false without calling it.
                    return (view instanceof View) && (obj instanceof Integer) && b_2.a(((Integer) obj).intValue(), view);
                case 4:
                    if (!(view instanceof com.google.android.libraries.navigation.internal.zv.a_2)) {
                        return false;
                    }
                    if (obj instanceof ah_2) {
                        com.google.android.libraries.navigation.internal.qr.b_2.c(view, (ah_2) obj);
                        com.google.android.libraries.navigation.internal.zv.a_2.d();
                        return true;
                    } else if (obj instanceof Integer) {
                        com.google.android.libraries.navigation.internal.qr.b_2.b((Integer) obj);
                        com.google.android.libraries.navigation.internal.zv.a_2.d();
                        return true;
                    } else if (obj == null || (obj instanceof Integer)) {
                        com.google.android.libraries.navigation.internal.qr.b_2.c((Integer) obj);
                        return false;
                    } else {
                        return false;
                    }
                case 5:
                    if (!(view instanceof com.google.android.libraries.navigation.internal.zv.a_2)) {
                        return false;
                    }
                    // Ordinals 5, 8 and 9 share this shape and differ only in the zv.a_2 method
                    // called. Unlike ordinal 0, a null value here is passed on and reported as
                    // handled.
                    if (obj == null || (obj instanceof v_2)) {
                        com.google.android.libraries.navigation.internal.qr.b_2.b(view, (v_2) obj);
                        com.google.android.libraries.navigation.internal.zv.a_2.f();
                        return true;
                    } else if (obj instanceof Number) {
                        com.google.android.libraries.navigation.internal.qr.b_2.c((Number) obj);
                        com.google.android.libraries.navigation.internal.zv.a_2.f();
                        return true;
                    } else if (!(obj instanceof ColorStateList)) {
                        return false;
                    } else {
                        // A ColorStateList is not resolved, so only the zv.a_2 call is made.
                        com.google.android.libraries.navigation.internal.zv.a_2.f();
                        return true;
                    }
                case 6:
                    if (!(view instanceof com.google.android.libraries.navigation.internal.zv.a_2)) {
                        return false;
                    }
                    if (obj == null || (obj instanceof v_2)) {
                        // Ordinal 6 is the only branch that uses the resolver's return value. The
                        // list it yields becomes the background tint, so a null v_2 still sets
                        // whatever list b returns for it.
                        ColorStateList list = com.google.android.libraries.navigation.internal.qr.b_2.b(view, (v_2) obj);
                        ((com.google.android.libraries.navigation.internal.zv.a_2) view).setBackgroundTintList(list);
                        return true;
                    } else if (obj instanceof Number) {
                        ColorStateList list = com.google.android.libraries.navigation.internal.qr.b_2.c((Number) obj);
                        ((com.google.android.libraries.navigation.internal.zv.a_2) view).setBackgroundTintList(list);
                        return true;
                    } else if (!(obj instanceof ColorStateList)) {
                        return false;
                    } else {
                        ((com.google.android.libraries.navigation.internal.zv.a_2) view).setBackgroundTintList((ColorStateList) obj);
                        return true;
                    }
                case 8:
                    if (!(view instanceof com.google.android.libraries.navigation.internal.zv.a_2)) {
                        return false;
                    }
                    if (obj == null || (obj instanceof v_2)) {
                        com.google.android.libraries.navigation.internal.qr.b_2.b(view, (v_2) obj);
                        com.google.android.libraries.navigation.internal.zv.a_2.g();
                        return true;
                    } else if (obj instanceof Number) {
                        com.google.android.libraries.navigation.internal.qr.b_2.c((Number) obj);
                        com.google.android.libraries.navigation.internal.zv.a_2.g();
                        return true;
                    } else if (!(obj instanceof ColorStateList)) {
                        return false;
                    } else {
                        com.google.android.libraries.navigation.internal.zv.a_2.g();
                        return true;
                    }
                case 9:
                    if (!(view instanceof com.google.android.libraries.navigation.internal.zv.a_2)) {
                        return false;
                    }
                    if (obj == null || (obj instanceof v_2)) {
                        com.google.android.libraries.navigation.internal.qr.b_2.b(view, (v_2) obj);
                        com.google.android.libraries.navigation.internal.zv.a_2.h();
                        return true;
                    } else if (obj instanceof Number) {
                        com.google.android.libraries.navigation.internal.qr.b_2.c((Number) obj);
                        com.google.android.libraries.navigation.internal.zv.a_2.h();
                        return true;
                    } else if (!(obj instanceof ColorStateList)) {
                        return false;
                    } else {
                        com.google.android.libraries.navigation.internal.zv.a_2.h();
                        return true;
                    }
                case 10:
                    if (!(view instanceof com.google.android.libraries.navigation.internal.zv.a_2)) {
                        return false;
                    }
                    if (obj instanceof ah_2) {
                        com.google.android.libraries.navigation.internal.qr.b_2.c(view, (ah_2) obj);
                        com.google.android.libraries.navigation.internal.zv.a_2.i();
                        return true;
                    } else if (obj instanceof Integer) {
                        com.google.android.libraries.navigation.internal.qr.b_2.b((Integer) obj);
                        com.google.android.libraries.navigation.internal.zv.a_2.i();
                        return true;
                    } else if (obj == null || (obj instanceof Integer)) {
                        com.google.android.libraries.navigation.internal.qr.b_2.c((Integer) obj);
                        return false;
                    } else {
                        return false;
                    }
                default:
                    return false;
            }
        }
        // Bindables that are not a_2 constants always report false.
        return false;
    }
}
