// Stand-in for the navigation SDK's NotificationContentProvider: supplies the foreground notification.
package com.google.android.libraries.navigation;

import android.app.Notification;

public interface NotificationContentProvider {
  Notification getNotification();
}
