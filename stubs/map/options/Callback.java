// Stand-in for the maps SDK's Tile: a tile image's size and bytes; parcelled by TileCreator.
package map.options;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.ox.b_2;

public final class Callback extends b_2 {
    public static final Parcelable.Creator<Callback> CREATOR = new TileCreator();
    public final int width;
    public final int height;
    public final byte[] data;

    public Callback(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TileCreator.writeTile(this, dest);
    }
}
