/*
 * Binder proxy for a location manager service. Each method takes a fresh parcel from i_, writes
 * its arguments in a set order through d_2.a, and passes the parcel with a numeric code to b. The
 * receiving side relies on the code and the write order together, so both must stay in step with
 * it. The methods keep no state of their own and differ only in which arguments they write and
 * which code they send.
 */
package com.google.android.libraries.navigation.internal.pm;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.libraries.navigation.internal.ot.az;

public final class m_2 extends com.google.android.libraries.navigation.internal.o.b_2 implements j_2 {
    public m_2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.pl.d_2 activityRecognitionRequest, PendingIntent pendingIntent, az resultCallback) {
        Parcel obtainParcel = i_();
        com.google.android.libraries.navigation.internal.o.d_2.a(obtainParcel, activityRecognitionRequest);
        com.google.android.libraries.navigation.internal.o.d_2.a(obtainParcel, pendingIntent);
        com.google.android.libraries.navigation.internal.o.d_2.a(obtainParcel, resultCallback);
        b(70, obtainParcel);
    }

    @Override
    public final void a(PendingIntent pendingIntent) {
        Parcel obtainParcel = i_();
        com.google.android.libraries.navigation.internal.o.d_2.a(obtainParcel, pendingIntent);
        b(6, obtainParcel);
    }

    @Override
    public final void a(e_2 locationSettingsRequest) {
        Parcel obtainParcel = i_();
        com.google.android.libraries.navigation.internal.o.d_2.a(obtainParcel, locationSettingsRequest);
        b(75, obtainParcel);
    }

    @Override
    public final void a(aw locationFlushRequest) {
        Parcel obtainParcel = i_();
        com.google.android.libraries.navigation.internal.o.d_2.a(obtainParcel, locationFlushRequest);
        b(59, obtainParcel);
    }

    @Override
    public final void a(as activityUpdatesRequest, com.google.android.libraries.navigation.internal.pl.ac_2 locationRequest2, az resultCallback) {
        Parcel obtainParcel = i_();
        com.google.android.libraries.navigation.internal.o.d_2.a(obtainParcel, activityUpdatesRequest);
        com.google.android.libraries.navigation.internal.o.d_2.a(obtainParcel, locationRequest2);
        com.google.android.libraries.navigation.internal.o.d_2.a(obtainParcel, resultCallback);
        b(88, obtainParcel);
    }

    @Override
    public final void a(as activityUpdatesRequest, az resultCallback) {
        Parcel obtainParcel = i_();
        com.google.android.libraries.navigation.internal.o.d_2.a(obtainParcel, activityUpdatesRequest);
        com.google.android.libraries.navigation.internal.o.d_2.a(obtainParcel, resultCallback);
        b(89, obtainParcel);
    }
}
