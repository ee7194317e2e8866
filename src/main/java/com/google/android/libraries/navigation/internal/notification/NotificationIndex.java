/*
 * Mutable holder for one int index, which starts at -1 until assigned.
 */
package com.google.android.libraries.navigation.internal.notification;

public final class NotificationIndex {

    public int index = -1;
}
