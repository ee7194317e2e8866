// Stand-in for the maps SDK's ObjectWrapper: carries a local object as an IObjectWrapper binder, and unwraps it again.
package com.google.android.libraries.navigation.internal.pd;

import android.os.Binder;
import android.os.IBinder;

public final class o_2 extends Binder implements k_2 {
    private final Object object;

    private o_2(Object object) {
        this.object = object;
        attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
    }

    public static k_2 a(Object object) {
        return new o_2(object);
    }

    public static Object a(k_2 wrapper) {
        if (wrapper instanceof o_2) return ((o_2) wrapper).object;
        throw new IllegalArgumentException("Not a local object wrapper: " + wrapper);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
