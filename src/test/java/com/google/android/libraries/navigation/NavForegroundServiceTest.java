/*
 * Checks that the foreground service manager puts a service in the foreground with the id and
 * title it was given and with the NavigationStatus channel, and that stopForeground takes it out
 * again. NavService is a bare service that exists only so Robolectric can create an instance to
 * pass to the manager.
 */
package com.google.android.libraries.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import com.google.android.libraries.navigation.environment.p_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowService;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavForegroundServiceTest {
  public static class NavService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
      // The test never binds to this service, so no binder is needed.
      return null;
    }
  }

  @Test
  public void putsServiceInForegroundWithNavigationNotification() {
    Application app = RuntimeEnvironment.getApplication();
    Service service = Robolectric.setupService(NavService.class);
    ForegroundServiceManager manager =
        new ForegroundServiceManager(new p_2(app), 7, "To pickup", new Intent(app, Activity.class), null);
    manager.startForeground(service);
    ShadowService shadow = shadowOf(service);
    Notification notification = shadow.getLastForegroundNotification();
    assertEquals(7, shadow.getLastForegroundNotificationId());
    assertEquals("NavigationStatus", notification.getChannelId());
    assertEquals("To pickup", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    manager.stopForeground(service);
    // stopForeground must leave the shadow marked as stopped from the foreground.
    assertEquals(true, shadow.isForegroundStopped());
  }
}
