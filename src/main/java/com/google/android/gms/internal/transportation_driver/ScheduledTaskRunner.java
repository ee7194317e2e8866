/*
 * Runnable adapter that forwards each run to the owner's runScheduled method, so the owner's work
 * can be submitted to an executor.
 */
package com.google.android.gms.internal.transportation_driver;

public final class ScheduledTaskRunner implements Runnable {
    public final ScheduledTaskOwner owner;

    public ScheduledTaskRunner(ScheduledTaskOwner scheduledTaskOwner) {
        this.owner = scheduledTaskOwner;
    }

    @Override
    public final void run() {
        owner.runScheduled();
    }
}
