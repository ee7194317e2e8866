/*
 * Flutter platform view that hosts a DriverMapView and ties it to the host Activity. Its lifecycle
 * observer forwards each Lifecycle event to the map and keeps the screen on while the map exists.
 * After construction, init() must be called to register the observer and start map setup. Setup
 * waits for the map asynchronously, optionally applies a raw style, then moves the camera to the
 * last known device location. It uses the fused client when services report available, otherwise
 * LocationManager, and falls back to a fixed default location. dispose() undoes the observer
 * registration and the screen flag.
 */
package com.robinhood.driver_app

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.platform.PlatformView
import location.FusedLocationClient
import location.LocationClientProvider
import map.GnssEmptyHolderB
import map.MapController
import map.options.LatLng
import map.options.LocationInfo
import map.options.MapStyle
import services.ServicesAvailability
import th.co.selrira.odrd.driver.presentation.DriverMapView
import th.`in`.robinhood.driver.R

class DriverMapNativeView(private val activity: Activity, context: Context, private val lifecycleProvider: Lifecycle, private val creationParams: Map<String?, Any?>?) :
    DefaultLifecycleObserver, ActivityPluginBinding.OnSaveInstanceStateListener, PlatformView {
    companion object {
        private const val CAMERA_DURATION = 500
        private const val DEFAULT_ZOOM = 16.0f
        private const val ALL: String = "ALL"
    }

    /**
     * FOR NON-GOOGLE API
     */
    private var mLocationManager: LocationManager? = null

    private var mFusedLocationClient: FusedLocationClient? = null
    /**
     * Created eagerly with the Flutter-supplied context and returned as the platform view.
     */
    private var mapView: DriverMapView = DriverMapView(context)
    /**
     * Camera target used when no device location can be obtained.
     */
    private val defaultLocation: Location by lazy {
        Location(null as String?).apply {
            latitude = 13.7462463
            longitude = 100.5321599
        }
    }

    private val googleAPIAvailability: Int = ServicesAvailability.getInstance().checkAvailability(context)

    // 0 means the services are available
    private val isGoogleApiAvailable: Boolean = googleAPIAvailability == 0

    /**
     * Exactly one location source is set here; the other stays null and is never used.
     */
    init {
        if (isGoogleApiAvailable) {
            mFusedLocationClient = LocationClientProvider.getFusedLocationClient(activity)
        } else {
            mLocationManager =
                activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
    }

    override fun getView(): View {
        return mapView
    }

    /**
     * Called by Flutter when the view is removed; any exception during cleanup is swallowed.
     */
    override fun dispose() {
        try {
            lifecycleProvider.removeObserver(this)
            mapView.onDestroy()
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (ignored: Exception) {
        }
    }

    /**
     * A null bundle means the map starts without restored state. Keeping the screen on lasts until
     * dispose clears the flag.
     */
    override fun onCreate(owner: LifecycleOwner) {
        try {
            mapView.onCreate(null)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (e: java.lang.Exception) {
            Log.e("DriverMapNativeView", "$e")
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        try {
            mapView.onStart()
        } catch (e: java.lang.Exception) {
            Log.e("DriverMapNativeView", "$e")
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        try {
            mapView.onResume()
        } catch (e: java.lang.Exception) {
            Log.e("DriverMapNativeView", "$e")
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        try {
            mapView.onPause()
        } catch (e: java.lang.Exception) {
            Log.e("DriverMapNativeView", "$e")
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        try {
            mapView.onStop()
        } catch (e: java.lang.Exception) {
            Log.e("DriverMapNativeView", "$e")
        }
    }

    /**
     * Removing the observer here stops any further events from reaching a destroyed map.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        try {
            mapView.onDestroy()
            owner.lifecycle.removeObserver(this)
        } catch (e: java.lang.Exception) {
            Log.e("DriverMapNativeView", "$e")
        }
    }

    /**
     * Unlike the other callbacks, an exception here is not caught.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        mapView.onSaveInstanceState(bundle)
    }

    /**
     * Restored state is delivered by calling the map's onCreate again, this time with the saved
     * bundle.
     */
    override fun onRestoreInstanceState(bundle: Bundle?) {
        try {
            mapView.onCreate(bundle)
        } catch (e: java.lang.Exception) {
            Log.e("DriverMapNativeView", "$e")
        }
    }

    @SuppressLint("MissingPermission")
    fun init() {
        lifecycleProvider.addObserver(this)
        setUpMap()
    }

    /**
     * Set up map properties using object from Google Maps API
     */
    @SuppressLint("MissingPermission")
    private fun setUpMap() {
        // Everything below runs only once the map instance is ready, not during init().
        mapView.getMapAsync { googleMap ->
            googleMap.setMyLocationEnabled(true)
            var hasAllPOI = true

            this.creationParams?.let { params ->
                val mapPOIVisibility = params["mapPOIVisibility"]
                val mapPOIVisibilityString = mapPOIVisibility?.toString()

                // The style is applied only when the param's string form is exactly "ALL". For
                // example, "ALL" applies it, while "NONE" or a missing key does not. With null
                // creationParams this block is skipped entirely, so no style is applied.
                if (mapPOIVisibility == null || (mapPOIVisibilityString == null || mapPOIVisibilityString != ALL)) {
                    hasAllPOI = false
                }

                /**
                 * Apply the raw map style when mapPOIVisibility is ALL
                 */
                if (hasAllPOI) {
                    try {
                        val success =
                            googleMap.setMapStyle(MapStyle.fromRawResource(this.activity, R.raw.style_json))
                        if (!success) {
                            Log.e("DriverMapNativeView", "Style parsing failed.")
                        }
                    } catch (e: Resources.NotFoundException) {
                        Log.e("DriverMapNativeView", "Can't find style. Error: ", e)
                    }
                }
            }

            try {
                if (this.isGoogleApiAvailable) {
                    // This is asynchronous: the camera moves when the task completes, and a failed
                    // task or a null result uses defaultLocation.
                    mFusedLocationClient?.lastLocation?.addOnCompleteListener { task ->
                        // Set the map's camera position to the current location of the device.
                        val location: Location
                        if (task.isSuccessful && task.result != null) {
                            location = task.result
                        } else {
                            location = defaultLocation
                        }

                        animateCamera(googleMap, location)
                    }
                } else {
                    // Only the GPS provider's cached fix is read; null falls back to
                    // defaultLocation.
                    val location = mLocationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    animateCamera(googleMap, location ?: defaultLocation)
                }
            } catch (e: SecurityException) {
                e.printStackTrace()
            }

            googleMap.setMapType(0)
        }
    }

    /**
     * Builds a camera position at the location with DEFAULT_ZOOM and two zero values, and animates
     * to it over CAMERA_DURATION with no completion callback.
     */
    private fun animateCamera(googleMap: MapController, location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        val cameraUpdate = GnssEmptyHolderB.newCameraPosition(
            LocationInfo(latLng, DEFAULT_ZOOM, 0f, 0f)
        )
        googleMap.animateCamera(cameraUpdate, CAMERA_DURATION, null)
    }
}
