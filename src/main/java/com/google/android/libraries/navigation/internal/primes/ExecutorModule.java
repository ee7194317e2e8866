/*
 * Builds and picks the executor that Primes work runs on. createListeningExecutor returns the
 * executor already stored in the ExecutorConfig. If there is none, it builds a scheduled pool of
 * the configured size whose threads come from NamedThreadFactory and whose rejected tasks
 * DiscardRejectedHandler drops. It wraps that pool and passes it through the ExecutorBinder.
 * selectExecutor then chooses between an ExecutorSource provider and that listening executor
 * provider based on the config flag.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.concurrent.ListenableExecutors;
import com.google.android.libraries.navigation.internal.concurrent.ListeningExecutor;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.threading.ExecutorBinder;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

/** Creates and selects the executors used by Primes. */
public class ExecutorModule {
    private static final Logger2 logger = Logger2.forName("com/google/android/libraries/navigation/internal/yb/bf");

    /**
     * Returns the configured executor, or a new local thread pool if none was configured.
     */
    public static ListeningExecutor createListeningExecutor(
            ExecutorConfig config, ExecutorBinder binding) {
        // A configured executor is returned as is; the binder is used only for a locally built
        // pool.
        ListeningExecutor executor = config.getExecutor();
        if (executor == null) {
            int poolSize = config.getPoolSize();
            // Core and maximum pool size are the same, so the pool never grows past the
            // configured size.
            ScheduledThreadPoolExecutor trueExecutor =
                    new ScheduledThreadPoolExecutor(
                            poolSize,
                            new NamedThreadFactory(config.getThreadPriority()),
                            new DiscardRejectedHandler());
            trueExecutor.setMaximumPoolSize(poolSize);

            // The wrapped pool goes through the binder, and whatever the binder returns becomes
            // the result.
            executor = binding.bind(ListenableExecutors.wrap(trueExecutor));
        }

        return executor;
    }

    /** Silently drops rejected tasks. */
    public static final class DiscardRejectedHandler implements RejectedExecutionHandler {
        /**
         * Tasks the pool rejects, such as those submitted after shutdown, are dropped without an
         * exception, so the submitter gets no signal.
         */
        @Override
        public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // no logging
        }
    }

    public static final class NamedThreadFactory implements ThreadFactory {
        /**
         * Starts at 1, so threads are named Primes-1, Primes-2 and so on in creation order; it is
         * atomic because the pool may create threads from several submitting threads.
         */
        private final AtomicInteger threadCount = new AtomicInteger(1);
        private final int priority;
        private final String namePrefix;

        public NamedThreadFactory(int priority) {
            this("Primes", priority);
        }

        private NamedThreadFactory(String name, int priority) {
            this.priority = priority;
            this.namePrefix = name;
        }

        @Override
        public final Thread newThread(Runnable r) {
            Thread result =
                    new Thread(
                            () -> {
                                // Priority 0 leaves the thread's priority unchanged. Any other
                                // value is applied from inside the new thread, because
                                // android.os.Process.setThreadPriority(int) acts on the calling
                                // thread.
                                int p = priority;
                                if (p != 0) {
                                    android.os.Process.setThreadPriority(p);
                                }
                                r.run();
                            },
                            namePrefix + "-" + threadCount.getAndIncrement());
            // A new Thread inherits daemon status from its creator, so this forces every pool
            // thread to be non-daemon.
            if (result.isDaemon()) {
                result.setDaemon(false);
            }
            return result;
        }
    }

    /**
     * Only one provider is invoked. dynamite runs when useExecutorSource() is true, and fallback
     * runs otherwise, so the unchosen executor is never created by this call.
     */
    public static Executor selectExecutor(
            Provider<ExecutorSource> dynamite,
            Provider<ListeningExecutor> fallback,
            ExecutorConfig config) {
        return config.useExecutorSource() ? dynamite.get() : fallback.get();
    }
}
