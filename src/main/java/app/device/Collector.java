package app.device;

import android.content.Context;

/**
 * One check of the kit. Enabled collectors run at once when the monitor starts, the others on a
 * background thread.
 */
public interface Collector {

    boolean isEnabled();

    void execute(Context context);
}
