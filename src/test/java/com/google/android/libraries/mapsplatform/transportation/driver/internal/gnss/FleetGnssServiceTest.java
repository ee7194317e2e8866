/*
 * Checks how the GNSS logging service starts. GnssLoggingController.start returns null before any
 * permission or binding is arranged. Once they are, the service either goes to the foreground with
 * notification id 3333, or it stops itself without a notification if the config is marked not
 * initialized. startBound grants the permission and registers a Robolectric binding before calling
 * start, then idles the main looper so the service has reacted to the config before the test
 * inspects it.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FleetGnssServiceTest {
  @Test
  public void loggingServiceGoesForegroundWithItsNotification() {
    Application app = RuntimeEnvironment.getApplication();
    GnssLogConfig config = GnssLogConfig.newBuilder().setInitialized(true).setTimeMillis(1000).zzn();
    // Without the permission and binding that startBound sets up, start returns null.
    assertNull(GnssLoggingController.start(app, config, new HostAppLifecycleObserver()));

    GnssLoggingService service = startBound(app, config);
    Notification notification = shadowOf(service).getLastForegroundNotification();
    assertEquals(3333, shadowOf(service).getLastForegroundNotificationId());
    assertEquals(
        "Maps Platform Location Diagnosis",
        notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
  }

  @Test
  public void configMarkedNotInitializedStopsTheService() {
    Application app = RuntimeEnvironment.getApplication();
    GnssLoggingService service =
        startBound(app, GnssLogConfig.newBuilder().setInitialized(false).setTimeMillis(1000).zzn());
    // A config marked not initialized never brings the service to the foreground and makes it stop
    // itself.
    assertNull(shadowOf(service).getLastForegroundNotification());
    assertTrue(shadowOf(service).isStoppedBySelf());
  }

  private static GnssLoggingService startBound(Application app, GnssLogConfig config) {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    GnssLoggingService service = Robolectric.setupService(GnssLoggingService.class);
    // Robolectric routes a bind for this component to the binder of the service created above, so
    // start reaches the same instance the test inspects.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent(app, GnssLoggingService.class),
        new ComponentName(app, GnssLoggingService.class),
        service.onBind(new Intent()));
    assertNotNull(GnssLoggingController.start(app, config, new HostAppLifecycleObserver()));
    // Idling runs the work that start posted to the main looper before the service's shadow is
    // read.
    shadowOf(Looper.getMainLooper()).idle();
    return service;
  }
}
