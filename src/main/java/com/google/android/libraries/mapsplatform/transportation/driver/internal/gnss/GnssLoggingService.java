/*
 * Android service that keeps GNSS logging in the foreground while the host app is resumed, and
 * decides on stop whether logging continues. Host lifecycle events arrive through the
 * LoggingController methods. setConfig and setSession must supply the config and recording switch
 * first; otherwise resume posts the notification without starting a session. The session starts on
 * resume. It stops on destroy, when the resume check fails, or on stop unless the config is
 * initialized and enabled.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

public final class GnssLoggingService extends Service implements LoggingController {
  private final android.os.IBinder binder = new LocalBinder(this);
  private GnssLogConfig config;
  private RecordingSwitch session;

  public static boolean isFineLocationGranted(Context context) {
    // Zero is the granted result of checkSelfPermission, so any other value counts as denied.
    return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
  }

  /**
   * True only when a config has been set and reports itself initialized; an uninitialized config
   * counts as off.
   */
  private boolean isConfigEnabled() {
    GnssLogConfig tmp = this.config;
    return tmp != null && tmp.isInitialized();
  }

  @Override
  @NonNull
  public IBinder onBind(@NonNull Intent intent) {
    return this.binder;
  }

  public void setConfig(GnssLoggingController controller) {
    this.config = controller.getConfig();
  }

  public void setSession(GnssLoggingController controller) {
    this.session = controller.getToggle();
  }

  @Override
  public void onHostDestroy() {
    this.stopSession();
    this.stopSelf();
  }

  @Override
  public void onHostResume() {
    // Without an initialized config or fine location permission, the service stops any session and
    // then itself before touching the notification.
    if (!isConfigEnabled() || !isFineLocationGranted(this.getApplicationContext())) {
      this.stopSession();
      this.stopSelf();
      return;
    }

    NotificationManagerCompat notifier = NotificationManagerCompat.from(this);
    // Notification channels exist only from API 26, so older releases post the notification
    // without creating one. The builder below uses the same channel id.
    if (Build.VERSION.SDK_INT >= 26) {
      NotificationChannelCompat spec = new NotificationChannelCompat.Builder("com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.GnssLoggingService",
          1)
          .setName("Maps Platform Location Diagnosis")
          .setLightColor(-16776961)
          .build();
      notifier.createNotificationChannel(spec);
    }

    NotificationCompat.Builder builder = new NotificationCompat.Builder(
        this,
        "com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.GnssLoggingService"
    )
        .setOngoing(true)
        .setSmallIcon(android.R.drawable.ic_menu_more)
        .setContentTitle("")
        .setContentText("Maps Platform Location Diagnosis")
        .setContentIntent(null)
        .setCategory("service");

    builder.setPriority(1);

    Notification notification = builder.build();
    this.startForeground(3333, notification);

    // The notification is shown even when config or session is missing; only the session start is
    // skipped.
    if (this.config != null && this.session != null) {
      this.session.start();
    }
  }

  @Override
  public void onHostStop() {
    // The foreground notification is removed in every case. Logging continues in the background
    // only when the config is both initialized and enabled.
    this.stopForeground(true);
    if (this.isConfigEnabled()) {
      if (this.config.isEnabled()) {
        return;
      }
    }

    this.stopSession();
    this.stopSelf();
  }

  public void stopSession() {
    // Null-safe, so the stop paths can call it before setConfig or setSession has run.
    if (this.config == null || this.session == null) {
      return;
    }

    this.session.stop();
  }
}
