// Stand-in for the navigation SDK's SupportNavigationFragment (no renderer): a fragment holding a map that getMapAsync hands out.
package com.google.android.libraries.navigation;

import android.app.Fragment;
import map.MapController;
import map.OnMapReadyCallback;

public class SupportNavigationFragment extends Fragment {
    public final MapController map = new MapController();

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }
}
