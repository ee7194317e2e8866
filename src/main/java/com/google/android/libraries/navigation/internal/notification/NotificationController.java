/*
 * Interface to schedule, cancel or dismiss; schedule takes two flags, a timestamp and a
 * PendingIntent.
 */
package com.google.android.libraries.navigation.internal.notification;

import android.app.PendingIntent;

public interface NotificationController {
    void cancel();

    void schedule(boolean flag, long timestamp, boolean secondFlag, PendingIntent pendingIntent);

    void dismiss();
}
