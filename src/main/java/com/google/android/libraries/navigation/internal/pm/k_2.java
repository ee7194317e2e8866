/*
 * Client-side proxy that packs location callback events into a Parcel and sends them over an
 * IBinder under a fixed interface descriptor. Each method writes its arguments and then passes a
 * numeric code to c.
 */
package com.google.android.libraries.navigation.internal.pm;

import android.os.IBinder;
import android.os.Parcel;

public final class k_2 extends com.google.android.libraries.navigation.internal.o.b_2 implements i_2 {
    public k_2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final void a(g_2 locationResult2) {
        Parcel obtainParcel = i_();
        com.google.android.libraries.navigation.internal.o.d_2.a(obtainParcel, locationResult2);
        c(1, obtainParcel);
    }

    @Override
    public final void a() {
        c(2, i_());
    }
}
