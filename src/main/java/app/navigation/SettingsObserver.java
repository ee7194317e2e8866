/*
 * Observes content changes on the given handler and reports each one to
 * NavigationManager.onContentChanged with the stored owner and context.
 */
package app.navigation;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final Context context;

    public final NavigationManager owner;

    public SettingsObserver(NavigationManager owner, Handler handler, Context context) {
        super(handler);
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // Delegates with a null Uri, so both callbacks reach the same handler; neither selfChange
        // nor the Uri affects what happens.
        onChange(selfChange, null);
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        NavigationManager.onContentChanged(owner, context);
    }
}
