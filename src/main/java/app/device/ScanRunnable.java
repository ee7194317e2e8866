/*
 * Runs each non-null collector of the registry in list order, on the calling thread, passing the
 * stored context to every execute call.
 */
package app.device;

import android.content.Context;

/**
 * The periodic scan: runs every collector of the registry.
 */
public final class ScanRunnable implements Runnable {

    private final CollectorRegistry registry;
    private final Context context;

    public ScanRunnable(CollectorRegistry registry, Context context) {
        this.registry = registry;
        this.context = context;
    }

    @Override
    public void run() {
        for (Collector collector : registry.getCollectors()) {
            // A null entry is skipped, and the loop goes on.
            if (collector != null) {
                collector.execute(context);
            }
        }
    }
}
