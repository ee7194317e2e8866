/*
 * Singleton continuation that ignores the finished task and returns null from u_2.a for the
 * listener-removal task.
 */
package com.google.android.libraries.navigation.internal.pm;

public final class x_2 implements com.google.android.libraries.navigation.internal.py.b_2 {
    public static final x_2 a = new x_2();

    @Override
    public final Object a(com.google.android.libraries.navigation.internal.py.p_2 task) {
        return u_2.a();
    }

    private x_2() {
    }
}
