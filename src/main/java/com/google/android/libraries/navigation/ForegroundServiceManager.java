/*
 * Keeps the builder object held in notificationBuilder, taken from the navigation environment, and
 * uses it to run a service in the foreground. The constructor sets up that object once, with an
 * optional id, the title, an optional content source and the session intent. reset clears the
 * title and intent. Starting and updating go through the builder, while stopping calls the
 * platform method on the service.
 */
package com.google.android.libraries.navigation;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;

/**
 * Manages Foreground service
 */
public class ForegroundServiceManager {

    private com.google.android.libraries.navigation.internal.vb.b_2 notificationBuilder;

    public ForegroundServiceManager(com.google.android.libraries.navigation.environment.p_2 navigationEnvironment, Integer nId, String notificationTitle,
                                    Intent sessionActivityIntent, NotificationContentProvider notificationContentProvider){

        this.notificationBuilder = navigationEnvironment.aP();

        // When nId is null, the builder's own id is left in place.
        if(nId != null)
            this.notificationBuilder.a = nId;

        this.notificationBuilder.a(notificationTitle);

        // When no provider is given, no content source is set here.
        if(notificationContentProvider != null)
            this.notificationBuilder.a(new ProviderNotificationSource(notificationContentProvider));

        this.notificationBuilder.a(sessionActivityIntent);
    }

    public final void reset(){
        // The casts choose between the String and Intent overloads of a; a bare null would not
        // compile because it is ambiguous.
        notificationBuilder.a((String) null);
        notificationBuilder.a((Intent) null);
    }

    /**
     * Start service in foreground
     * @param service the service to move to the foreground
     */
    public void startForeground(Service service){
        this.notificationBuilder.a(service);
    }

    /**
     * Stop foreground service
     */
    public void stopForeground(Service service){
        // Passing true also removes the notification.
        service.stopForeground(true);
    }

    public void updateNotification(){
        this.notificationBuilder.b();
    }

    /**
     * Supplies notifications from a {@link NotificationContentProvider}.
     */
    public static final class ProviderNotificationSource implements com.google.android.libraries.navigation.internal.vb.i_2{
        private final NotificationContentProvider provider;

        /**
         * Constructs the ProviderNotificationSource.
         *
         * @param provider the source of the notifications
         */
        public ProviderNotificationSource(NotificationContentProvider provider) {
            this.provider = provider;
        }

        @Override
        public final Notification a() {
            // Asks the provider on each call and does not cache the result.
            return provider.getNotification();
        }
    }
}
