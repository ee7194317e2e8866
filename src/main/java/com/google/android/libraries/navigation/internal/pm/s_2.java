/*
 * Adapts a result callback to a Void task source. The source is stored once at construction, and
 * each reported result is passed to ci_2.a together with a null value and that stored source.
 */
package com.google.android.libraries.navigation.internal.pm;

import com.google.android.libraries.navigation.internal.ot.ci_2;
import com.google.android.libraries.navigation.internal.ow.bn;
import com.google.android.libraries.navigation.internal.py.q_2;

final class s_2 implements com.google.android.libraries.navigation.internal.ot.o_2 {
    private final q_2<Void> a;

    public s_2(q_2<Void> taskCompletionSource) {
        bn.a(taskCompletionSource);
        this.a = taskCompletionSource;
    }

    @Override
    public final void a(Object obj) {
        // Throws ClassCastException if the reported object is not an ae_2.
        com.google.android.libraries.navigation.internal.os.ae_2 apiResult = (com.google.android.libraries.navigation.internal.os.ae_2) obj;
        ci_2.a(apiResult, (Object) null, this.a);
    }
}
