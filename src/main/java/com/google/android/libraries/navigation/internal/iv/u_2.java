/*
 * Builds r_2 objects from values obtained by calling a() on the two objects given to the
 * constructor, plus a route segment, a float and a double passed per call. Each non-primitive
 * input, including each a() result, is checked for null and rejected with a NullPointerException
 * naming its argument index.
 */
package com.google.android.libraries.navigation.internal.iv;

import com.google.android.libraries.navigation.internal.df.ap;

final class u_2 {
    private final com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.jl.e_2> a;
    private final com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.qg.a_2> b;

    public u_2(final com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.jl.e_2> eventSinkProvider,
            final com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.qg.a_2> clockProvider) {
        this.a = a(eventSinkProvider, 1);
        this.b = a(clockProvider, 2);
    }

    /**
     * Returns value unchanged; index only feeds the exception message, so arguments are numbered
     * 1, 2, 3 to show which one was null.
     */
    private static <T> T a(final T value, final int index) {
        if (value == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return value;
    }

    public final r_2 a(final ap routeSegment, final float f, final double d) {
        return new r_2(
                a(this.a.a(), 1), 
                a(this.b.a(), 2), 
                a(routeSegment, 3), 
                f, 
                d);
    }
}
