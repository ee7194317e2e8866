/*
 * Factory that the activity recognition API descriptor uses to create its a_2 clients. The public
 * override ignores apiOptions and forwards the other arguments to a private helper. That helper
 * constructs a new a_2 on every call, so nothing is cached between calls.
 */
package com.google.android.libraries.navigation.internal.pm;

import android.content.Context;
import android.os.Looper;

import com.google.android.libraries.navigation.internal.ot.bo;
import com.google.android.libraries.navigation.internal.ow.t_2;

final class p_2 extends com.google.android.libraries.navigation.internal.os.a_2 {
    private static a_2 a(Context context, Looper looper, t_2 clientLibraryVersions, com.google.android.libraries.navigation.internal.ot.ag_2 connectionSettings, bo clientConfig) {
        return new a_2(context, looper, clientLibraryVersions, connectionSettings, clientConfig);
    }

    public p_2() {
    }

    @Override
    public final com.google.android.libraries.navigation.internal.os.i_2 a(Context context, Looper looper, t_2 clientLibraryVersions, Object apiOptions, com.google.android.libraries.navigation.internal.ot.ag_2 connectionSettings, bo clientConfig) {
        return a(context, looper, clientLibraryVersions, connectionSettings, clientConfig);
    }
}
