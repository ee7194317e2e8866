package com.google.android.libraries.navigation.internal.primes;

import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.concurrent.ListeningExecutor;

/**
 * Builder for {@link ExecutorConfig}.
 */
public abstract class ThreadPoolConfigBuilder {
    /**
     * Sets the number of threads to use in the local pool.
     */
    public abstract ThreadPoolConfigBuilder setPoolSize(int size);

    /**
     * Sets the executor to use instead of a local thread pool.
     */
    public abstract ThreadPoolConfigBuilder setExecutor(ListeningExecutor executor);

    /**
     * Sets the executor; the token must not be null.
     */
    public final ThreadPoolConfigBuilder setExecutorWithToken(
            ExecutorToken token, ListeningExecutor executor) {
        // A null token fails here even though the token is not used further. A null executor is
        // passed on unchecked.
        if (token == null) {
            throw new NullPointerException("token should not be null");
        }
        return setExecutor(executor);
    }

    public abstract ThreadPoolConfigBuilder setDaemon(boolean daemon);

    /** Creates an {@code ExecutorConfig} based on the configured options in the builder. */
    public abstract ExecutorConfig build();

    /** Builds the config and checks that the pool size is between 1 and 2. */
    public final ExecutorConfig buildValidated() {
        // Only pool sizes 1 and 2 pass. Zero, negative values and anything above 2 fail the check.
        // The check runs even when an executor is set and the pool size goes unused.
        ExecutorConfig toReturn = build();
        Preconditions.checkArgument(
                toReturn.getPoolSize() > 0 && toReturn.getPoolSize() <= 2,
                "Thread pool size must be less than or equal to %s",
                2);
        return toReturn;
    }
}
