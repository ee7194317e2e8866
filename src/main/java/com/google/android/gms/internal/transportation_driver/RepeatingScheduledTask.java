/*
 * Self-rescheduling task: each run executes the wrapped task, then schedules this same object
 * again on the same scheduler after the fixed delay and attaches an error listener to the new
 * future.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.TimeUnit;

final class RepeatingScheduledTask implements Runnable {
    final Runnable task;
    final ListeningScheduledExecutorService scheduler;
    final long delay;
    final TimeUnit unit;

    /**
     * The scheduledTaskOwner argument is not stored.
     */
    public RepeatingScheduledTask(ScheduledTaskOwner scheduledTaskOwner, Runnable runnable, ListeningScheduledExecutorService scheduler, long delay, TimeUnit unit) {
        this.task = runnable;
        this.scheduler = scheduler;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final void run() {
        // If the task throws, the exception leaves run before the next schedule call, so no
        // further runs follow.
        task.run();
        FutureListeners.addErrorListener(scheduler.schedule(this, delay, unit));
    }
}
