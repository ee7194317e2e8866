// Stand-in for the maps SDK's TileOverlayOptions: the tile provider binder and the overlay's settings; parcelled by ImageOptionsCreator.
package map.options;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.ox.b_2;

/**
 * The SDK's TileOverlayOptions holds a z-index and a fade-in flag but no bearing. This stub has no
 * z-index and instead holds a bearing and a transparent flag.
 */
public final class ImageOptions extends b_2 {
    public static final Parcelable.Creator<ImageOptions> CREATOR = new ImageOptionsCreator();
    private final IBinder imageBinder;
    private final boolean visible;
    private final float transparency;
    private final boolean transparent;
    private final float bearing;

    public ImageOptions(IBinder imageBinder, boolean visible, float transparency, boolean transparent, float bearing) {
        this.imageBinder = imageBinder;
        this.visible = visible;
        this.transparency = transparency;
        this.transparent = transparent;
        this.bearing = bearing;
    }

    public IBinder getImageBinder() { return imageBinder; }
    public boolean isVisible() { return visible; }
    public float getTransparency() { return transparency; }
    public boolean isTransparent() { return transparent; }
    public float getBearing() { return bearing; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ImageOptionsCreator.writeImageOptions(this, dest);
    }
}
