// Stand-in for AndroidX NotificationManagerCompat (AAR only): the platform NotificationManager.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
  private final NotificationManager manager;

  private NotificationManagerCompat(Context context) {
    manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  public static NotificationManagerCompat from(Context context) {
    return new NotificationManagerCompat(context);
  }

  public void createNotificationChannel(NotificationChannelCompat channel) {
    // Always calls the platform manager; AndroidX does nothing here below API 26.
    manager.createNotificationChannel(channel.channel);
  }
}
