package app.device;

import android.content.Context;

/**
 * Holds the application context for the report.
 */
public final class AppContextProvider {

    public final Context context;

    public AppContextProvider(Context context) {
        this.context = context.getApplicationContext();
    }
}
