/*
 * Singleton continuation that ignores the finished task and returns null from u_2.b for the
 * callback-removal task.
 */
package com.google.android.libraries.navigation.internal.pm;

public final class v_2 implements com.google.android.libraries.navigation.internal.py.b_2 {
    public static final v_2 a = new v_2();

    @Override
    public final Object a(com.google.android.libraries.navigation.internal.py.p_2 task) {
        return u_2.b();
    }

    private v_2() {
    }
}
