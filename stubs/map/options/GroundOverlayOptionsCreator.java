// Stand-in for the maps SDK's GroundOverlayOptions creator: SafeParcel fields 2 (image binder) to 13.
package map.options;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.ox.a_2;
import com.google.android.libraries.navigation.internal.ox.c_2;

public final class GroundOverlayOptionsCreator implements Parcelable.Creator<GroundOverlayOptions> {
    public static void writeGroundOverlayOptions(GroundOverlayOptions o, Parcel dest, int flags) {
        int start = c_2.a(dest, 20293);
        c_2.a(dest, 2, o.getImageBinder(), false);
        c_2.a(dest, 3, o.getLocation(), flags, false);
        c_2.a(dest, 4, o.getWidth());
        c_2.a(dest, 5, o.getHeight());
        c_2.a(dest, 6, o.getBounds(), flags, false);
        c_2.a(dest, 7, o.getBearing());
        c_2.a(dest, 8, o.getZIndex());
        c_2.a(dest, 9, o.isVisible());
        c_2.a(dest, 10, o.getTransparency());
        c_2.a(dest, 11, o.getAnchorU());
        c_2.a(dest, 12, o.getAnchorV());
        c_2.a(dest, 13, o.isTransparent());
        c_2.b(dest, start);
    }

    @Override
    public GroundOverlayOptions createFromParcel(Parcel in) {
        int end = a_2.a(in);
        IBinder image = null;
        LatLng location = null;
        Bounds bounds = null;
        float width = 0, height = 0, bearing = 0, zIndex = 0, transparency = 0, anchorU = 0, anchorV = 0;
        boolean visible = false, transparent = false;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xFFFF) {
                case 2: image = a_2.g(in, header); break;
                case 3: location = a_2.a(in, header, LatLng.CREATOR); break;
                case 4: width = a_2.c(in, header); break;
                case 5: height = a_2.c(in, header); break;
                case 6: bounds = a_2.a(in, header, Bounds.CREATOR); break;
                case 7: bearing = a_2.c(in, header); break;
                case 8: zIndex = a_2.c(in, header); break;
                case 9: visible = a_2.o(in, header); break;
                case 10: transparency = a_2.c(in, header); break;
                case 11: anchorU = a_2.c(in, header); break;
                case 12: anchorV = a_2.c(in, header); break;
                // The SDK's GroundOverlayOptions keeps its clickable flag in field 13, but this
                // stub reads that field into the transparent value.
                case 13: transparent = a_2.o(in, header); break;
                default: a_2.n(in, header);
            }
        }
        a_2.m(in, end);
        return new GroundOverlayOptions(image, location, width, height, bounds, zIndex, transparency, visible, bearing, anchorU, anchorV, transparent);
    }

    @Override
    public GroundOverlayOptions[] newArray(int size) {
        return new GroundOverlayOptions[size];
    }
}
