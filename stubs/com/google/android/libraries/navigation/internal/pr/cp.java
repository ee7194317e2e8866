// Stand-in for the maps SDK's bundle helper: a parcelable stored under a key of a (possibly null) bundle.
package com.google.android.libraries.navigation.internal.pr;

import android.os.Bundle;
import android.os.Parcelable;

public final class cp {
    private cp() {}

    public static Parcelable a(Bundle bundle, String key) {
        if (bundle == null) return null;
        bundle.setClassLoader(cp.class.getClassLoader());
        return bundle.getParcelable(key);
    }

    public static void a(Bundle bundle, String key, Parcelable value) {
        bundle.putParcelable(key, value);
    }
}
