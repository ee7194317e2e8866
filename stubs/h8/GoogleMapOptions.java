// Stand-in for the maps SDK's GoogleMapOptions: the options a map view or fragment is created with (none are set by this app), parcelled as an empty SafeParcel object.
package h8;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.ox.a_2;
import com.google.android.libraries.navigation.internal.ox.b_2;
import com.google.android.libraries.navigation.internal.ox.c_2;

public final class GoogleMapOptions extends b_2 {
    public static final Parcelable.Creator<GoogleMapOptions> CREATOR = new Parcelable.Creator<GoogleMapOptions>() {
        @Override
        public GoogleMapOptions createFromParcel(Parcel in) {
            int end = a_2.a(in);
            while (in.dataPosition() < end) a_2.n(in, in.readInt());
            a_2.m(in, end);
            return new GoogleMapOptions();
        }

        @Override
        public GoogleMapOptions[] newArray(int size) {
            return new GoogleMapOptions[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        c_2.b(dest, c_2.a(dest, 20293));
    }
}
