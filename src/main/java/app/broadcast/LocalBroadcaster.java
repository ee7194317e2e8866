/*
 * Delivers broadcasts to this app's own package. getInstance wraps the application context, and
 * sendBroadcast copies each intent before setting its package, so the caller's intent is left
 * untouched.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;

/**
 * Sends broadcasts that only this app's receivers get.
 */
public final class LocalBroadcaster {

    private final Context context;

    private LocalBroadcaster(Context context) {
        this.context = context;
    }

    public static LocalBroadcaster getInstance(Context context) {
        return new LocalBroadcaster(context.getApplicationContext());
    }

    public void sendBroadcast(Intent intent) {
        context.sendBroadcast(new Intent(intent).setPackage(context.getPackageName()));
    }
}
