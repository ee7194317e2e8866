// Stand-in for the maps SDK's CircleOptions creator: CircleOptions as SafeParcel fields 2 to 10 in constructor order.
package map.options;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.ox.a_2;
import com.google.android.libraries.navigation.internal.ox.c_2;
import java.util.List;

public final class CircleOptionsCreator implements Parcelable.Creator<CircleOptions> {
    public static void writeCircleOptions(CircleOptions options, Parcel dest, int flags) {
        int start = c_2.a(dest, 20293);
        c_2.a(dest, 2, options.getCenter(), flags, false);
        c_2.a(dest, 3, options.getRadius());
        c_2.a(dest, 4, options.getStrokeWidth());
        c_2.a(dest, 5, options.getStrokeColor());
        c_2.a(dest, 6, options.getFillColor());
        c_2.a(dest, 7, options.getZIndex());
        c_2.a(dest, 8, options.isVisible());
        c_2.a(dest, 9, options.isClickable());
        c_2.d(dest, 10, options.getStrokePattern(), false);
        c_2.b(dest, start);
    }

    @Override
    public CircleOptions createFromParcel(Parcel in) {
        int end = a_2.a(in);
        CircleOptions o = new CircleOptions();
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xFFFF) {
                case 2: o.center = a_2.a(in, header, LatLng.CREATOR); break;
                case 3: o.radius = a_2.e(in, header); break;
                case 4: o.strokeWidth = a_2.c(in, header); break;
                case 5: o.strokeColor = a_2.d(in, header); break;
                case 6: o.fillColor = a_2.d(in, header); break;
                case 7: o.zIndex = a_2.c(in, header); break;
                case 8: o.visible = a_2.o(in, header); break;
                case 9: o.clickable = a_2.o(in, header); break;
                case 10: o.strokePattern = (List<Pattern2>) a_2.b(in, header, Pattern2.CREATOR); break;
                default: a_2.n(in, header);
            }
        }
        a_2.m(in, end);
        return o;
    }

    @Override
    public CircleOptions[] newArray(int size) {
        return new CircleOptions[size];
    }
}
