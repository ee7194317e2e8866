// Stand-in for the maps SDK's MarkerOptions: a marker's position, texts, icon binder and settings; parcelled by MarkerOptionsCreator.
package map.options;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.ox.b_2;

public final class MarkerOptions extends b_2 {
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new MarkerOptionsCreator();
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final IBinder iconBinder;
    private final float anchorU, anchorV, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex;
    private final boolean draggable, visible, flat;
    private final int displayLevel;

    /**
     * Every value must be passed here: unlike the maps SDK's MarkerOptions, there is no
     * no-argument form with defaults (anchor 0.5 and 1, visible, alpha 1) and no chained setters.
     */
    public MarkerOptions(LatLng position, String title, String snippet, IBinder iconBinder, float anchorU, float anchorV,
            boolean draggable, boolean visible, boolean flat, float rotation, float infoWindowAnchorU, float infoWindowAnchorV,
            float alpha, float zIndex, int displayLevel) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        this.iconBinder = iconBinder;
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.draggable = draggable;
        this.visible = visible;
        this.flat = flat;
        this.rotation = rotation;
        this.infoWindowAnchorU = infoWindowAnchorU;
        this.infoWindowAnchorV = infoWindowAnchorV;
        this.alpha = alpha;
        this.zIndex = zIndex;
        this.displayLevel = displayLevel;
    }

    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public IBinder getIconBinder() { return iconBinder; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public boolean isDraggable() { return draggable; }
    public boolean isVisible() { return visible; }
    public boolean isFlat() { return flat; }
    public float getRotation() { return rotation; }
    public float getInfoWindowAnchorU() { return infoWindowAnchorU; }
    public float getInfoWindowAnchorV() { return infoWindowAnchorV; }
    public float getAlpha() { return alpha; }
    public float getZIndex() { return zIndex; }
    public int getDisplayLevel() { return displayLevel; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MarkerOptionsCreator.write(this, dest, flags);
    }
}
