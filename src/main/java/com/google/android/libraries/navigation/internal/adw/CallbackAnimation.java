/*
 * Decorates an animation so that most queries and lifecycle calls pass straight to the wrapped
 * instance, while the end notification also reaches a held callback. The wrapper adds behaviour
 * only in the ending method, where a completed run and an incomplete one reach different holder
 * methods. c() does not delegate and yields null. Equality and the text form are built from the
 * wrapped animation and its callback.
 */
package com.google.android.libraries.navigation.internal.adw;

import androidx.annotation.NonNull;

import com.google.android.libraries.navigation.internal.adn.aj_2;
import com.google.android.libraries.navigation.internal.adn.q_2;
import com.google.android.libraries.navigation.internal.adn.r_2;
import com.google.android.libraries.navigation.internal.adn.t_2;

import map.options.LocationInfo;

import java.util.Arrays;

/** Animation decorator that can fire a callback upon completion. */
public final class CallbackAnimation implements e_2, f_2 {
    /** The contained event animation. */
    @NonNull private final f_2 animation;

    /** The wrapped callback. */
    @NonNull private final u_2 callbackHolder;

    /** Creates a new animation wrapper that will run a callback when ending the animation. */
    public CallbackAnimation(
            @NonNull f_2 animation,
            @NonNull com.google.android.libraries.navigation.internal.pr.f_2 callback) {
        this.animation = t_2.a(animation, "animation");
        // The callback lives inside a holder rather than in a field of its own, and getCallback
        // reads it back for equality and toString.
        callbackHolder = new u_2(t_2.a(callback, "callback"));
    }

    /** Gets the wrapped callback. */
    @NonNull
    private final com.google.android.libraries.navigation.internal.pr.f_2 getCallback() {
        return callbackHolder.a;
    }

    @Override
    public final int a() {
        return animation.a();
    }

    @Override
    public final LocationInfo a(
            @NonNull y_2 ticks, long defaultStartTimeMs) {
        return animation.a(ticks, defaultStartTimeMs);
    }

    @Override
    public final void a(boolean isComplete) {
        // The wrapped animation is told first, so it has ended before the holder reacts; true
        // leads to the holder's a() and false to its b().
        animation.a(isComplete);

        if (isComplete) {
            callbackHolder.a();
        } else {
            callbackHolder.b();
        }
    }

    @Override
    public final boolean a(@NonNull LocationInfo end, @NonNull y_2 ticks) {
        return animation.a(end, ticks);
    }

    @Override
    public final LocationInfo b() {
        return animation.b();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.rw.d_2 c() {
        // Unlike its neighbours, this returns null instead of asking the wrapped animation.
        return null;
    }

    @Override
    public final r_2<LocationInfo, Long> d() {
        return animation.d();
    }

    @Override
    public final boolean f() {
        return animation.f();
    }

    @Override
    public final boolean g() {
        return animation.g();
    }

    /** Gets the wrapped animation. */
    @Override
    @NonNull
    public final f_2 e() {
        // Returns the inner animation itself, so callers can unwrap the decorator.
        return animation;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CallbackAnimation)) {
            return false;
        }
        CallbackAnimation other = (CallbackAnimation) object;
        // Two wrappers built from the same animation and callback objects compare equal here,
        // since both fields pass q_2.a.
        return q_2.a(animation, other.animation) && q_2.a(getCallback(), other.getCallback());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {animation, callbackHolder});
    }

    @Override
    public final String toString() {
        return aj_2.a(this)
                .a("animation", animation)
                .a("callback", getCallback())
                .toString();
    }
}
