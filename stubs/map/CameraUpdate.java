// Stand-in for the maps SDK's CameraUpdate: the camera position a move goes to.
package map;

import map.options.LocationInfo;

public final class CameraUpdate {
    public final LocationInfo position;

    CameraUpdate(LocationInfo position) {
        this.position = position;
    }
}
