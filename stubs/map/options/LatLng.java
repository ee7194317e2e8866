// Stand-in for the maps SDK's LatLng: a point in degrees, parcelled as SafeParcel fields 2 (latitude) and 3 (longitude).
package map.options;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.ox.a_2;
import com.google.android.libraries.navigation.internal.ox.b_2;
import com.google.android.libraries.navigation.internal.ox.c_2;

public final class LatLng extends b_2 {
    public final double latitude;
    public final double longitude;

    public static final Parcelable.Creator<LatLng> CREATOR = new Parcelable.Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel in) {
            int end = a_2.a(in);
            double latitude = 0;
            double longitude = 0;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (header & 0xFFFF) {
                    case 2: latitude = a_2.e(in, header); break;
                    case 3: longitude = a_2.e(in, header); break;
                    default: a_2.n(in, header);
                }
            }
            a_2.m(in, end);
            return new LatLng(latitude, longitude);
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };

    /**
     * Stores both values exactly as given, unlike the maps SDK's LatLng, which clamps latitude to
     * -90..90 and wraps longitude into -180..180.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = c_2.a(dest, 20293);
        c_2.a(dest, 2, latitude);
        c_2.a(dest, 3, longitude);
        c_2.b(dest, start);
    }
}
