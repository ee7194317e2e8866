// Stand-in for the maps SDK's CameraUpdateFactory.
package map;

import map.options.LocationInfo;

public final class GnssEmptyHolderB {
    public static CameraUpdate newCameraPosition(LocationInfo position) {
        return new CameraUpdate(position);
    }
}
