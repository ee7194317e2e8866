// Stand-in for the maps SDK's LatLngBounds: south-west and north-east corners, parcelled as SafeParcel fields 2 and 3.
package map.options;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.ox.a_2;
import com.google.android.libraries.navigation.internal.ox.b_2;
import com.google.android.libraries.navigation.internal.ox.c_2;

/**
 * The real LatLngBounds rejects a null corner, and a southern latitude above the northern one.
 * This stub accepts any corners.
 */
public final class Bounds extends b_2 {
    public final LatLng southwest;
    public final LatLng northeast;

    public static final Parcelable.Creator<Bounds> CREATOR = new Parcelable.Creator<Bounds>() {
        @Override
        public Bounds createFromParcel(Parcel in) {
            int end = a_2.a(in);
            LatLng southwest = null;
            LatLng northeast = null;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (header & 0xFFFF) {
                    case 2: southwest = a_2.a(in, header, LatLng.CREATOR); break;
                    case 3: northeast = a_2.a(in, header, LatLng.CREATOR); break;
                    default: a_2.n(in, header);
                }
            }
            a_2.m(in, end);
            return new Bounds(southwest, northeast);
        }

        @Override
        public Bounds[] newArray(int size) {
            return new Bounds[size];
        }
    };

    public Bounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = c_2.a(dest, 20293);
        c_2.a(dest, 2, southwest, flags, false);
        c_2.a(dest, 3, northeast, flags, false);
        c_2.b(dest, start);
    }
}
