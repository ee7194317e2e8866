// Stand-in for the maps SDK's AbstractSafeParcelable: the base of the option types written in the SafeParcel format.
package com.google.android.libraries.navigation.internal.ox;

import android.os.Parcelable;

public abstract class b_2 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
