/*
 * The constructor wires and starts the collectors. It builds a ReportSender and a
 * CollectorRegistry, runs the enabled collectors on the calling thread, and schedules a repeating
 * ScanRunnable. It then starts a thread that runs the remaining collectors and sends the report.
 * Two native libraries are loaded when the class is initialised, before any constructor runs.
 */
package app.device;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SecurityMonitor {

    public final ReportSender store;
    public final CollectorRegistry runner;
    /**
     * Shared by all instances; holds the handle of the most recently scheduled task, through which
     * it can be cancelled.
     */
    public static ScheduledFuture<?> task;
    public final Context context;

    static {
        System.loadLibrary(StringDecoder.decodeString(""));
        System.loadLibrary(StringDecoder.xorDecode(StringDecoder.hexToBytes("")));
    }

    public SecurityMonitor(
            Context context, BitFlags store, String key, Config config, DeviceConfig deviceConfig) {
        this.store = new ReportSender(config, new AppContextProvider(context), key, deviceConfig);
        this.runner = new CollectorRegistry(context, store, this.store, config, deviceConfig);
        this.context = context;

        // Enabled collectors finish before the constructor returns. The background thread may
        // still be running when the scheduled task first fires 20 seconds later.
        runSync(context);
        schedule(context);
        startAsync(context);
    }

    // Runs the collectors that are not enabled for synchronous use, then sends the report.
    private void runChecks(Context context) {
        for (Collector collector : runner.getCollectors()) {
            if (collector != null && !collector.isEnabled()) {
                collector.execute(context);
            }
        }
        store.sendReport(context);
    }

    public final void startAsync(Context context) {
        new Thread(() -> runChecks(context)).start();
    }

    public final void runSync(Context context) {
        for (Collector collector : runner.getCollectors()) {
            if (collector != null && collector.isEnabled()) {
                collector.execute(context);
            }
        }
    }

    public final Runnable createTask(Context context) {
        return new ScanRunnable(runner, context);
    }

    public final void schedule(Context context) {
        Runnable task = createTask(context);
        // The first run comes after 20 seconds, then each run starts 180 seconds after the
        // previous one finishes. The pool itself is not kept, so the future is the only handle to
        // the work.
        final ScheduledExecutorService worker = Executors.newScheduledThreadPool(1);
        SecurityMonitor.task =
                worker.scheduleWithFixedDelay(task, 20L, 180L, TimeUnit.SECONDS);
    }
}
