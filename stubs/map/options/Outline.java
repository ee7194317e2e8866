// Stand-in for the maps SDK's VisibleRegion: four corner points and their bounds; parcelled by OutlineCreator.
package map.options;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.ox.b_2;

public final class Outline extends b_2 {
    public static final Parcelable.Creator<Outline> CREATOR = new OutlineCreator();
    public final LatLng point1;
    public final LatLng point2;
    public final LatLng point3;
    public final LatLng point4;
    public final Bounds bounds;

    public Outline(LatLng point1, LatLng point2, LatLng point3, LatLng point4, Bounds bounds) {
        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
        this.point4 = point4;
        this.bounds = bounds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OutlineCreator.writeOutline(this, dest, flags);
    }
}
