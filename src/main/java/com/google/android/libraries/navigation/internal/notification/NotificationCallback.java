/*
 * Interface for creating, posting a Notification and dismissing all; implementations supply the
 * behavior.
 */
package com.google.android.libraries.navigation.internal.notification;

import android.app.Notification;

public interface NotificationCallback {
    void create();

    void dismissAll();

    void post(Notification notification);
}
