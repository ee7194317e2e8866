/*
 * Holds one shared NotificationIndexFactory instance in a static constant.
 */
package com.google.android.libraries.navigation.internal.notification;

public final class NotificationIndexFactories {
    public static final NotificationIndexFactory indexFactory = new NotificationIndexFactory();
}
