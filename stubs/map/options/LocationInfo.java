// Stand-in for the maps SDK's CameraPosition, in the shape its creator (LocationInfoCreator) reads and writes: field 2 the target, 3 the zoom (named accuracy there), 4 and 5 the other two angles.
package map.options;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.ox.b_2;

public final class LocationInfo extends b_2 {
    public static final Parcelable.Creator<LocationInfo> CREATOR = new LocationInfoCreator();
    public final LatLng latLng;
    public final float accuracy;
    public final float bearing;
    public final float speed;

    public LocationInfo(LatLng latLng, float accuracy, float bearing, float speed) {
        this.latLng = latLng;
        this.accuracy = accuracy;
        this.bearing = bearing;
        this.speed = speed;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LocationInfoCreator.writeLocationInfo(this, dest, flags);
    }
}
