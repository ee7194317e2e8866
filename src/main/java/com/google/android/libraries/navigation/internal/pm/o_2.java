/*
 * Client for activity recognition. It registers with the base client under a static API descriptor
 * built from the name string, the p_2 client factory and the key i. Each request becomes a call
 * built with cd_2.builder, whose body runs against a connected a_2 client and completes a task
 * source. That call is handed to the base class's a together with the value 1.
 */
package com.google.android.libraries.navigation.internal.pm;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.libraries.navigation.internal.ot.bv;
import com.google.android.libraries.navigation.internal.ot.cd_2;
import com.google.android.libraries.navigation.internal.ot.cg_2;
import com.google.android.libraries.navigation.internal.py.q_2;

public final class o_2
        extends com.google.android.libraries.navigation.internal.os.m_2<com.google.android.libraries.navigation.internal.os.g_2>
        implements com.google.android.libraries.navigation.internal.pl.a_2 {
    private static final com.google.android.libraries.navigation.internal.os.l_2<a_2> i = new com.google.android.libraries.navigation.internal.os.l_2<>();
    public static final com.google.android.libraries.navigation.internal.os.b_2<com.google.android.libraries.navigation.internal.os.g_2> a = new com.google.android.libraries.navigation.internal.os.b_2<>("ActivityRecognition.API", new p_2(), i);

    public o_2(Context context) {
        super(context, a, com.google.android.libraries.navigation.internal.os.f_2.a, com.google.android.libraries.navigation.internal.os.p_2.a);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.py.p_2<Void> a(long interval, PendingIntent pendingIntent) {
        // Builds a d_2 whose only setting here is the given interval, then sends it through the
        // private overload.
        return a(new com.google.android.libraries.navigation.internal.pl.c_2().a(interval).a(), pendingIntent);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.py.p_2<Void> a(PendingIntent pendingIntent) {
        cg_2 builder = cd_2.builder();
        builder.a = (bv<a_2, q_2>) (client, completionSource) -> {
            client.a(pendingIntent);
            // The task completes with null as soon as the call is issued, so its success does not
            // reflect any result from the service.
            completionSource.a(null);
        };
        builder.d = 2402;
        return super.a(1, builder.a());
    }

    private final com.google.android.libraries.navigation.internal.py.p_2<Void> a(com.google.android.libraries.navigation.internal.pl.d_2 activityRecognitionRequest, PendingIntent pendingIntent) {
        // Overwrites field i on the caller's own request object with the base class's c before
        // sending.
        activityRecognitionRequest.i = c;
        cg_2 builder = cd_2.builder();
        // Unlike the removal call, completion is left to s_2, which forwards the result the
        // service reports back to the completion source.
        builder.a = (bv<a_2, q_2>) (client, completionSource) -> client.a(activityRecognitionRequest, pendingIntent, new s_2(completionSource));
        builder.d = 2401;
        return super.a(1, builder.a());
    }
}
