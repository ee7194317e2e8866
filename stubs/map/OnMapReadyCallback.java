// Stand-in for the maps SDK's OnMapReadyCallback: receives the map once it is ready.
package map;

public interface OnMapReadyCallback {
    void onMapReady(MapController map);
}
