/*
 * Tests the driver map platform view that DriverMapNativeViewFactory builds inside a plain
 * FlutterActivity. setUp registers the factory under driver_map with the activity's lifecycle, and
 * show creates a view by id with a POI visibility argument. The tests check how the map is styled
 * and where its camera goes from the last known location. They also check the keep-screen-on
 * window flag and that a disposed view stops following the activity's lifecycle.
 */
package com.robinhood.driver_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.WindowManager;
import androidx.lifecycle.Lifecycle;
import com.google.android.libraries.navigation.NavigationView;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.platform.PlatformViewsController;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import th.co.selrira.odrd.driver.presentation.DriverMapView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DriverMapViewJobTest {
    private ActivityController<FlutterActivity> controller;
    private FlutterActivity activity;
    private PlatformViewsController views;

    @Before
    public void setUp() {
        // setup() brings the activity to resumed before any view exists; the first test expects a
        // new map to report that same RESUMED state.
        controller = Robolectric.buildActivity(FlutterActivity.class).setup();
        activity = controller.get();
        views = activity.getFlutterEngine().getPlatformViewsController();
        // The factory receives the activity's lifecycle and the activity itself. The tests check
        // that a map's state follows that lifecycle until the view is disposed.
        views.getRegistry().registerViewFactory("driver_map", new DriverMapNativeViewFactory(activity.getLifecycle(), activity));
    }

    private NavigationView show(int id, String poi) {
        // The cast requires the factory to return a NavigationView; poi travels as the
        // mapPOIVisibility creation argument.
        return (NavigationView) views.createView(activity, "driver_map", id, Collections.singletonMap("mapPOIVisibility", poi)).getView();
    }

    private boolean keepsScreenOn() {
        // Reads the window flag directly. Showing a map sets it, and disposing view 1 clears it
        // even while view 2 is still shown.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void mapFollowsActivityStylesOnlyAllPoisAndCentresOnLastFix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(13.8);
        fix.setLongitude(100.6);
        // The GPS last-known fix is set before any view exists, so the camera can start there.
        shadowOf(activity.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        NavigationView all = show(1, "ALL");
        // A second map with NONE shows that a style is applied for ALL and left null for NONE.
        NavigationView none = show(2, "NONE");

        assertEquals(Lifecycle.State.RESUMED, all.state);
        assertTrue(all.map.myLocationEnabled);
        assertNotNull(all.map.style);
        assertNull(none.map.style);
        assertEquals(0, all.map.mapType);
        // The camera takes the GPS fix's exact coordinates, hence a zero delta.
        assertEquals(13.8, all.map.camera.latLng.latitude, 0);
        assertEquals(100.6, all.map.camera.latLng.longitude, 0);
        assertEquals(16f, all.map.camera.accuracy, 0);
        assertEquals(500, all.map.animationMs);
        assertTrue(keepsScreenOn());
        ((DriverMapView) all).updateCameraPerspective(false);
        assertEquals(1, all.map.perspective);
        // Disposing view 1 destroys that map and clears keep-screen-on.
        views.disposeView(1);
        assertEquals(Lifecycle.State.DESTROYED, all.state);
        assertTrue(!keepsScreenOn());
    }

    @Test
    public void cameraGoesToDefaultWithoutGpsFixAndToFusedFixWithServices() {
        // Only a network fix exists, so neither map has a GPS fix to use.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(14.0);
        shadowOf(activity.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);

        NavigationView withoutServices = show(1, "ALL");
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        // Installing a package named com.google.android.gms between the two shows makes the second
        // map use the network fix (latitude 14.0).
        shadowOf(activity.getPackageManager()).installPackage(services);
        NavigationView withServices = show(2, "ALL");

        // With no GPS fix and no such package, the camera uses fixed default coordinates.
        assertEquals(13.7462463, withoutServices.map.camera.latLng.latitude, 0);
        assertEquals(100.5321599, withoutServices.map.camera.latLng.longitude, 0);
        assertEquals(14.0, withServices.map.camera.latLng.latitude, 0);
    }

    @Test
    public void disposedMapNoLongerFollowsActivity() {
        NavigationView map = show(1, "NONE");
        views.disposeView(1);

        // Running the activity through to destroyed after disposal must not destroy the map again;
        // the count stays at the 1 from disposal.
        controller.pause().stop().destroy();

        assertEquals(1, map.destroyCount);
    }
}
