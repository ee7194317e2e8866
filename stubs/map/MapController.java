// Stand-in for the maps SDK's GoogleMap (no renderer): keeps what it is told so the caller's choices can be read back.
package map;

import map.options.LocationInfo;
import map.options.MapStyle;
import org.json.JSONArray;
import org.json.JSONException;

public final class MapController {
    public boolean myLocationEnabled;
    public MapStyle style;
    public int mapType = 1;
    public LocationInfo camera;
    public int animationMs;
    public int perspective;

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** Applies the style when its JSON parses; false otherwise, as the renderer reports it. */
    public boolean setMapStyle(MapStyle mapStyle) {
        try {
            if (mapStyle != null) new JSONArray(mapStyle.json);
        } catch (JSONException e) {
            return false;
        }
        style = mapStyle;
        return true;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /** Moves the camera at once (no animation runs) and calls back that it finished. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        camera = update.position;
        animationMs = durationMs;
        if (callback != null) callback.onFinish();
    }

    /** Sets the navigation camera perspective. */
    public void c(int perspective) {
        this.perspective = perspective;
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
