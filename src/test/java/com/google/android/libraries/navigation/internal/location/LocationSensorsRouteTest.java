/*
 * Tests location and sensor sources that post events to an event bus. It covers a location sensor
 * provider's throttling and its behaviour after stop, a GPS provider's satellite counts, a
 * pressure listener's unit conversion and a Bluetooth beacon scanner's sighting. The bus overrides
 * post to collect each LocationTag into posted, and every test reads its results from that list by
 * index. Location permissions are granted in setUp before any provider starts, and the main looper
 * is idled after each simulated platform update.
 */
package com.google.android.libraries.navigation.internal.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import org.robolectric.RuntimeEnvironment;
import com.google.android.libraries.navigation.internal.clock.Clock;
import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.events.LocationTag;
import com.google.android.libraries.navigation.internal.platform.LocationService;
import com.google.android.libraries.navigation.internal.scanning.ScanContext;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationSensorsRouteTest {
  private final List<LocationTag> posted = new ArrayList<>();
  /**
   * post is overridden so events are collected in arrival order instead of being passed on.
   */
  private final EventSink bus = new EventSink(f -> Runnable::run) {
    @Override
    public void post(LocationTag event) {
      posted.add(event);
    }
  };
  private Application app;
  private LocationManager manager;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
  }

  /**
   * Only the latitude varies between fixes so posted fixes can be told apart; the millisecond fix
   * time becomes nanoseconds through × 1,000,000.
   */
  private static Location fix(double lat, long fixTimeMs) {
    Location l = new Location(LocationManager.GPS_PROVIDER);
    l.setLatitude(lat);
    l.setLongitude(100.5);
    l.setElapsedRealtimeNanos(fixTimeMs * 1_000_000L);
    return l;
  }

  @Test
  public void sensorProviderPostsAtMostOneFixPer800ms() {
    LocationSensorProvider provider = new LocationSensorProvider(bus, new LocationService(manager), Clock.SYSTEM);
    provider.start(LocationSource.ProviderPreference.GPS, null);
    long t0 = SystemClock.elapsedRealtime();
    // Fix times 1 s apart pass the platform's 900 ms interval; the provider throttles by its own clock.
    shadowOf(manager).simulateLocation(fix(13.70, t0));
    ShadowLooper.idleMainLooper();
    // Fixes arrive at clock times 0, 300 and 900 ms. The one at 300 ms comes within 800 ms of the
    // last post and is dropped, while the one at 900 ms passes, which makes two posts.
    ShadowSystemClock.advanceBy(Duration.ofMillis(300));
    shadowOf(manager).simulateLocation(fix(13.71, t0 + 1000));
    ShadowLooper.idleMainLooper();
    ShadowSystemClock.advanceBy(Duration.ofMillis(600));
    shadowOf(manager).simulateLocation(fix(13.72, t0 + 2000));
    ShadowLooper.idleMainLooper();
    assertEquals(2, posted.size());
    // The second posted fix is the third simulated one, at latitude 13.72.
    assertEquals(13.72, ((LocationValue) posted.get(1)).location.getLatitude(), 0);
  }

  @Test
  public void sensorProviderStaysOffWhenPreferenceChangesAfterStop() {
    LocationSensorProvider provider = new LocationSensorProvider(bus, new LocationService(manager), Clock.SYSTEM);
    provider.start(LocationSource.ProviderPreference.GPS, null);
    provider.stop();
    // Changing the preference after stop must not start listening again, so the fix below posts
    // nothing.
    provider.setPreferredProviders(LocationSource.ProviderPreference.GPS_AND_NETWORK);
    shadowOf(manager).simulateLocation(fix(13.70, SystemClock.elapsedRealtime()));
    ShadowLooper.idleMainLooper();
    assertEquals(0, posted.size());
  }

  @Test
  public void gpsProviderReportsSatelliteCountsInOrder() {
    GpsLocationProvider provider = new GpsLocationProvider(bus, new LocationService(manager), Clock.SYSTEM);
    assertTrue(provider.start(null));
    GnssStatus.Builder sats = new GnssStatus.Builder();
    for (int i = 0; i < 6; i++) {
      // The eighth argument is usedInFix, and i < 2 marks the first two of the six satellites as
      // used.
      sats.addSatellite(GnssStatus.CONSTELLATION_GPS, i + 1, 20 + i, 0, 0, false, false, i < 2, false, 0, false, 0);
    }
    shadowOf(manager).simulateGnssStatus(sats.build());
    ShadowLooper.idleMainLooper();
    // The last posted event is read, since earlier events may be in the list too.
    SatelliteStatusEvent status = (SatelliteStatusEvent) posted.get(posted.size() - 1);
    assertEquals(6, status.satelliteCount);
    assertEquals(2, status.usedSatelliteCount);
  }

  @Test
  public void pressureInHectopascalsIsPostedInPascals() {
    SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    Sensor barometer = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
    shadowOf(sensors).addSensor(barometer);
    PressureSensorListener listener = new PressureSensorListener(bus, sensors, Clock.SYSTEM);
    listener.start(null);
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    listener.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(barometer).setValues(new float[] {1013.25f})
        .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
    // 1013.25 hPa × 100 = 101325 Pa, checked within 0.01.
    assertEquals(101325f, ((PressureReading) posted.get(0)).pascals, 0.01f);
  }

  @Test
  public void beaconScannerReportsASighting() {
    BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    // The adapter is enabled before the scanner starts.
    adapter.enable();
    BluetoothBeaconScanner scanner = new BluetoothBeaconScanner(bus, app, new ScanContext(), adapter);
    scanner.start(null);
    // The first registered scan callback is the one the scanner registered on start.
    ScanCallback callback = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
    callback.onScanResult(0, new ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"), null, -60, 0));
    BeaconSighting sighting = (BeaconSighting) posted.get(0);
    // The id is the six address bytes read as one 48-bit number, so 00:11:22:33:44:55 gives
    // 0x001122334455.
    assertEquals(0x001122334455L, sighting.beaconId);
    assertEquals(-60, sighting.rssi);
  }
}
