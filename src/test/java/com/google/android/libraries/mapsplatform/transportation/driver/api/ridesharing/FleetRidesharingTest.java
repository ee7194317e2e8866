/*
 * Drives the ridesharing driver API against a local Fleet Engine test server under Robolectric.
 * setUp starts the server with vehicle v1 of provider p1, writes its address into the application
 * metadata, and builds the location provider and navigator that context() puts into every
 * DriverContext. tearDown clears the API instance, stops the server and drains the main looper.
 * SDK status messages go into a queue that statusWith polls, and updates polls the server's
 * recorded calls until enough UpdateVehicle requests have arrived, because reporting happens off
 * the test thread. The tests cover the single-instance rule, GNSS diagnostics switched on by a
 * phenotype flag, crash and event logging, location and state reporting, and backoff after refused
 * updates.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.DropBoxManager;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import com.google.android.gms.internal.transportation_driver.zzeb;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.vehiclereporter.RidesharingVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.GnssLoggingService;
import com.google.android.libraries.mapsplatform.transportation.fleetengine.FleetEngineServer;
import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;
import com.google.android.libraries.navigation.internal.navigator.dd_2;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import map.options.LatLng;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import u4.u_2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FleetRidesharingTest {
  private final FleetEngineServer server = new FleetEngineServer();
  /**
   * Filled by the status listener in context() with "code: message" strings; it is a blocking
   * queue so the test thread can wait for entries that are added elsewhere.
   */
  private final BlockingQueue<String> statuses = new LinkedBlockingQueue<>();
  private Application app;
  private Navigator navigator;
  private RoadSnappedLocationProvider provider;

  @Before
  public void setUp() throws Exception {
    server.start();
    server.createVehicle("p1", "v1");
    app = RuntimeEnvironment.getApplication();
    Bundle metaData = new Bundle();
    metaData.putString(
        "com.google.android.libraries.navigation.fleet_engine_server_address", server.address());
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
        .applicationInfo.metaData = metaData;
    provider = NavigationApi.getRoadSnappedLocationProvider(app);
    // Kept in a field so tests can read the simulator and the transaction ids of the same
    // navigator that every context holds.
    navigator = new dd_2(null, null, null, null, app, null, null, null, null, null, null, null);
  }

  @After
  public void tearDown() {
    RidesharingDriverApi.clearInstance();
    server.stop();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Builds a new context on each call, but always around the same navigator and provider. The
   * token is derived from the vehicle id, so v1 gets token-v1, which the reporting test finds in
   * the Authorization header.
   */
  private DriverContext context() {
    return DriverContext.builder(app)
        .setProviderId("p1")
        .setVehicleId("v1")
        .setNavigator(navigator)
        .setRoadSnappedLocationProvider(provider)
        .setAuthTokenFactory(c -> "token-" + c.getVehicleId())
        .setStatusListener((level, code, message) -> statuses.add(code + ": " + message))
        .build();
  }

  /**
   * Tries up to 100 times, 100 ms apart, for about ten seconds in all. Once at least atLeast
   * UpdateVehicle calls exist it returns all of them in arrival order, so callers can index
   * earlier calls. The failure message appends the queued statuses and the total call count.
   */
  private List<FleetEngineServer.Call> updates(int atLeast) throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      List<FleetEngineServer.Call> updates =
          server.calls().stream()
              .filter(c -> c.method.endsWith("/UpdateVehicle"))
              .collect(Collectors.toList());
      if (updates.size() >= atLeast) {
        return updates;
      }
      Thread.sleep(100);
    }
    throw new AssertionError("fewer than " + atLeast + " updates "
        + statuses + server.calls().size());
  }

  private String statusWith(String text) throws InterruptedException {
    // Each poll waits up to ten seconds, and the loop ends when one returns null. Statuses that
    // lack the text are taken off the queue and dropped, so a later call will not see them.
    for (String s; (s = statuses.poll(10, TimeUnit.SECONDS)) != null; ) {
      if (s.contains(text)) {
        return s;
      }
    }
    throw new AssertionError("no status with " + text);
  }

  @Test
  public void createInstanceIsSingletonUntilCleared() {
    RidesharingDriverApi api = RidesharingDriverApi.createInstance(context());
    assertSame(api, RidesharingDriverApi.getInstance());
    // A second createInstance while an instance exists throws.
    assertThrows(IllegalStateException.class, () -> RidesharingDriverApi.createInstance(context()));
    assertEquals("4.4.0", RidesharingDriverApi.getDriverSdkVersion());
    assertNotNull(api.getRidesharingVehicleReporter());
    RidesharingDriverApi.clearInstance();
    // After clearing, getInstance returns null and a new createInstance is allowed again.
    assertNull(RidesharingDriverApi.getInstance());
  }

  @Test
  public void phenotypeFlagOnStartsGnssDiagnosticsFromCreateInstance() {
    SharedPreferences phenotype = zzeb.zzc(app).zza()
        .getSharedPreferences("com.google.android.libraries.mapsplatform.transportation.driver", 0);
    // The flag is stored as the string "true" in the driver package's shared preferences before
    // the API is created.
    phenotype.edit().putString("GnssDiagnostics__enabled", "true").commit();
    // Permission and a bound GNSS service are arranged before createInstance so that the flag can
    // take effect from it.
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    GnssLoggingService service = Robolectric.setupService(GnssLoggingService.class);
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, GnssLoggingService.class),
        new ComponentName(app, GnssLoggingService.class), service.onBind(new Intent()));
    RidesharingDriverApi.createInstance(context());
    // Idling runs the main-looper work posted during creation, which is where the service gets
    // started.
    shadowOf(Looper.getMainLooper()).idle();
    // The flag is removed right after use so that it stays on only for this test.
    phenotype.edit().clear().commit();
    // 3333 is the same foreground notification id that the GNSS service test expects.
    assertEquals(3333, shadowOf(service).getLastForegroundNotificationId());
  }

  @Test
  public void eventsReachTransportAndApiFailuresReachDropBox() throws Exception {
    DropBoxManager dropBox = (DropBoxManager) app.getSystemService(Context.DROPBOX_SERVICE);
    // Reflection replaces DropBoxManager's private mService with a proxy whose isTagEnabled
    // answers true and whose other methods return null, so tag checks pass when the SDK records an
    // entry.
    Field service = DropBoxManager.class.getDeclaredField("mService");
    service.setAccessible(true);
    Class<?> type = service.getType();
    service.set(dropBox, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (proxy, method, args) -> method.getName().equals("isTagEnabled") ? Boolean.TRUE : null));
    RidesharingDriverApi.createInstance(context());
    assertThrows(IllegalStateException.class, () -> RidesharingDriverApi.createInstance(context()));
    // The failed second createInstance is recorded as a system_app_crash entry, and its text
    // contains the exception message.
    DropBoxManager.Entry crash = dropBox.getNextEntry("system_app_crash", 0);
    assertTrue(crash.getText(10000).contains("RidesharingDriverApi already exists."));
    // Events sent under the CABRIO_DRIVER log name are read back, and the newest one must contain
    // the SDK version string.
    List<byte[]> events = u_2.c().sent("CABRIO_DRIVER");
    assertTrue(new String(events.get(events.size() - 1), StandardCharsets.UTF_8).contains("4.4.0"));
  }

  @Test
  public void onlineVehicleReportsLocationStateAndToken() throws Exception {
    RidesharingVehicleReporter reporter =
        RidesharingDriverApi.createInstance(context()).getRidesharingVehicleReporter();
    // Five seconds becomes the 5000 ms checked further down.
    reporter.setLocationReportingInterval(5, TimeUnit.SECONDS);
    navigator.getSimulator().setUserLocation(new LatLng(13.75, 100.5));
    // The stored vehicle gets three waypoints with two distinct trip ids, and the navigator is
    // later expected to hold two transaction ids.
    server.get("providers/p1/vehicles/v1").add("waypoints", JsonParser.parseString(
        "[{\"trip_id\":\"trip-1\"},{\"trip_id\":\"trip-1\"},{\"trip_id\":\"trip-2\"}]"));
    reporter.enableLocationTracking();
    // The first update after tracking is enabled already carries last_location.
    assertTrue(updates(1).get(0).request.toString().contains("last_location"));
    reporter.setVehicleState(RidesharingVehicleReporter.VehicleState.ONLINE);
    // Changing the state sends a second update, which is captured here before the clock moves.
    FleetEngineServer.Call last = updates(2).get(1);
    // Moving Robolectric's clock by the 5 s interval lets the scheduled periodic report send a
    // third update.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
    updates(3);
    assertEquals("Bearer token-v1", last.authorization);
    assertEquals("providers/p1", last.resourcePrefix);
    assertTrue(last.request.getAsJsonObject("update_mask").toString().contains("vehicle_state"));
    JsonObject stored = server.get("providers/p1/vehicles/v1");
    // ONLINE is stored on the server as the number 2, and the simulated latitude 13.75 arrives
    // unchanged.
    assertEquals(2, stored.get("vehicle_state").getAsInt());
    assertEquals(13.75,
        stored.getAsJsonObject("last_location").getAsJsonObject("location").get("latitude").getAsDouble(), 1e-9);
    assertEquals(5000L, reporter.getLocationReportingIntervalMillis());
    assertEquals(2, navigator.getTransactionIds().size());

    // 500 ms is below the minimum, so the reporter posts a DEFAULT status and uses 1000 ms
    // instead.
    reporter.setLocationReportingInterval(500, TimeUnit.MILLISECONDS);
    assertEquals("DEFAULT: Reporting interval is too short. Using 1000 ms.", statusWith("too short"));
    assertEquals(1000L, reporter.getLocationReportingIntervalMillis());
  }

  @Test
  public void rawFixWithoutAccuracyIsSentWithoutAccuracy() throws Exception {
    RidesharingDriverApi.createInstance(context()).getRidesharingVehicleReporter()
        .enableLocationTracking();
    navigator.getSimulator().setUserLocation(new LatLng(13.75, 100.5));
    // The next update is scheduled from the first run, so the clock moves only after it.
    updates(1);
    // Moving the clock ten seconds lets the next scheduled report send the second update, whose
    // location is inspected.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
    JsonObject sent =
        updates(2).get(1).request.getAsJsonObject("vehicle").getAsJsonObject("last_location");
    // The simulated fix has a raw location but no accuracy, so the accuracy field is left out
    // instead of being sent empty.
    assertTrue(sent.has("raw_location"));
    assertFalse(sent.has("raw_location_accuracy"));
  }

  @Test
  public void refusedUpdatesBackOffAndReport() throws Exception {
    RidesharingVehicleReporter reporter =
        RidesharingDriverApi.createInstance(context()).getRidesharingVehicleReporter();
    reporter.setLocationReportingInterval(5, TimeUnit.SECONDS);
    navigator.getSimulator().setUserLocation(new LatLng(13.75, 100.5));
    // Code 14 from the server surfaces as BACKEND_CONNECTIVITY_ERROR with the attempt counter at
    // 1.
    server.refuse(14, 1);
    reporter.enableLocationTracking();
    assertEquals(
        "BACKEND_CONNECTIVITY_ERROR: Backend connectivity issue. Attempt: 1",
        statusWith("connectivity"));
    // One failure stretches the interval from 5000 to 5500 ms, ten percent longer.
    assertEquals(5500L, reporter.getLocationReportingIntervalMillis());

    // Code 5 from the server surfaces as VEHICLE_NOT_FOUND.
    server.refuse(5, 1);
    reporter.setVehicleState(RidesharingVehicleReporter.VehicleState.ONLINE);
    assertEquals("VEHICLE_NOT_FOUND: Vehicle not found.", statusWith("not found"));

    reporter.setVehicleState(RidesharingVehicleReporter.VehicleState.OFFLINE);
    statusWith("Successful update.");
    // The interval goes back to 5000 ms asynchronously after the successful update, so it is
    // polled for up to 20 times 50 ms, one second in all.
    for (int i = 0; i < 20 && reporter.getLocationReportingIntervalMillis() != 5000L; i++) {
      Thread.sleep(50);
    }
    assertEquals(5000L, reporter.getLocationReportingIntervalMillis());
  }
}
