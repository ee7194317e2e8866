// Stand-in for the maps SDK's marker info (position, title, snippet); parcelled by MarkerInfoCreator.
package map.options;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.ox.b_2;

public final class MarkerInfo extends b_2 {
    public static final Parcelable.Creator<MarkerInfo> CREATOR = new MarkerInfoCreator();
    public final LatLng position;
    public final String title;
    public final String snippet;

    public MarkerInfo(LatLng position, String title, String snippet) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MarkerInfoCreator.write(this, dest, flags);
    }
}
