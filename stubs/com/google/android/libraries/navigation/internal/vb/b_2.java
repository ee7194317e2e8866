// Stand-in for the navigation SDK's foreground notification builder: builds the navigation notification and posts it.
package com.google.android.libraries.navigation.internal.vb;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;
import com.google.android.libraries.navigation.internal.notification.CompactLayoutBuilder;
import com.google.android.libraries.navigation.internal.notification.NavigationStatusNotifier;

public class b_2 {
  public int a = 1;
  private final Context context;
  private final NavigationStatusNotifier statusNotifier;
  private String title;
  private i_2 source;
  private Intent intent;

  public b_2(Context context, NavigationStatusNotifier statusNotifier) {
    this.context = context;
    this.statusNotifier = statusNotifier;
  }

  public void a(String title) {
    this.title = title;
  }

  public void a(i_2 source) {
    this.source = source;
  }

  public void a(Intent intent) {
    this.intent = intent;
  }

  public void a(Service service) {
    service.startForeground(a, c());
  }

  public void b() {
    context.getSystemService(NotificationManager.class).notify(a, c());
  }

  private Notification c() {
    if (source != null) {
      return source.a();
    }
    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(context, "OtherChannel")
            .setOngoing(true)
            .setSmallIcon(com.google.android.libraries.navigation.internal.fu.b_2.z)
            .setContentTitle(title)
            .setCustomContentView(new CompactLayoutBuilder(context).setTitle(title).remoteViews);
    statusNotifier.applyChannelId(builder, 0);
    if (intent != null) {
      builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
    }
    return builder.build();
  }
}
