/*
 * Navigation fragment that can be built with or without map options and lets callers switch the
 * camera perspective once the map is ready.
 */
package th.co.selrira.odrd.driver.presentation

import android.os.Bundle

import com.google.android.libraries.navigation.SupportNavigationFragment

import h8.GoogleMapOptions

class DriverMapFragment : SupportNavigationFragment() {

    companion object {
        fun newInstance(): DriverMapFragment {
            return DriverMapFragment()
        }
        fun newInstance(googleMapOptions: GoogleMapOptions): DriverMapFragment {
            val mapFragment = DriverMapFragment()
            val args = Bundle()
            // The options go into the fragment's arguments Bundle under the "MapOptions" key,
            // which Android keeps when it recreates the fragment.
            args.putParcelable("MapOptions", googleMapOptions)
            mapFragment.arguments = args

            return mapFragment
        }
    }

    /**
     * The change waits for getMapAsync to hand over the map, so a call made before the map is
     * ready is applied later.
     */
    fun updateCameraPerspective(isTilted: Boolean) {
        getMapAsync { googleMap ->
            // 0 selects the tilted perspective, 1 the top-down one
            googleMap.c(if (isTilted) 0 else 1)
        }
    }
}
