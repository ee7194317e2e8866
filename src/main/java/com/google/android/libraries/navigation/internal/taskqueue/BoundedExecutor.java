/*
 * Task queue that limits how many submitted tasks run at once and how many may wait. submit wraps
 * work in a QueuedTask and pushes it onto the head of a LinkedDeque. Nothing starts until the gate
 * future is done; after that drainQueue takes tasks from the head (LIFO) or the tail (FIFO) and
 * runs them on the executor while the running count is below maxConcurrent. When more than
 * maxQueued tasks wait, the tail task is removed and failed with RejectedTaskException, and each
 * finished task frees its slot and drains again under the instance lock.
 */
package com.google.android.libraries.navigation.internal.taskqueue;

import android.os.SystemClock;

import com.google.android.libraries.navigation.internal.aau.av;
import com.google.android.libraries.navigation.internal.concurrent.FutureFactory;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture2;
import com.google.android.libraries.navigation.internal.concurrent.ListeningExecutor;
import com.google.android.libraries.navigation.internal.concurrent.SettableResultFuture;
import com.google.android.libraries.navigation.internal.logging.Logger2;

import java.util.concurrent.Callable;

public final class BoundedExecutor {
    private static final Logger2 logger = Logger2.create("com/google/android/libraries/navigation/internal/xi/e");

    private final int maxConcurrent;
    private final int maxQueued;
    private final QueueOrder order;
    /**
     * Gate: while it is not done, drainQueue starts nothing; start registers tryDrain to run once
     * it completes.
     */
    private final ListenableFuture2<?> future;
    public final ListeningExecutor executor;

    private final LinkedDeque<QueuedTask<?>> queue = new LinkedDeque<>();
    private int runningCount;

    private BoundedExecutor(
            int maxConcurrent,
            int maxQueued,
            QueueOrder order,
            ListeningExecutor executor,
            ListenableFuture2<?> future) {
        this.maxConcurrent = maxConcurrent;
        this.maxQueued = maxQueued;
        this.order = order;
        this.executor = executor;
        this.future = future;
    }

    public enum QueueOrder {
        LIFO,
        FIFO
    }

    /**
     * Thrown when the queue is full.
     */
    public static class RejectedTaskException extends Exception {
    }

    public interface TaskFunction<R> {
        ListenableFuture2<R> call(ListeningExecutor executor);
    }

    /**
     * A callback for some task that's scheduled for execution.
     *
     * @param <R> type of the task result
     */
    public interface CallableTask<R> extends Callable<R> {
    }

    public class QueuedTask<R> implements Runnable {
        /**
         * Handed back to the caller; it follows the future the task function produces, or is
         * failed on rejection.
         */
        public final SettableResultFuture<R> result = new SettableResultFuture<>();
        private final String name;
        private final TaskFunction<R> function;
        private final long enqueuedAt;
        private long startedAt;

        private QueuedTask(String name, TaskFunction<R> function, long enqueuedAt) {
            this.function = function;
            this.enqueuedAt = enqueuedAt;
            this.name = name;
        }

        private ListenableFuture2<R> invoke() {
            // A result already done, for example cancelled by the caller, means the task function
            // is never called.
            if (result.isDone()) {
                return FutureFactory.cancelled();
            }
            try {
                return function.call(executor);
            } catch (Exception e) {
                return FutureFactory.failed(e);
            }
        }

        private void onComplete() {
            SystemClock.elapsedRealtime();
            onTaskFinished();
        }

        @Override
        public void run() {
            startedAt = SystemClock.elapsedRealtime();
            result.setFuture(invoke());
            // onComplete frees the running slot once the result is done, whatever the outcome;
            // without it runningCount would never drop and the queue would stop draining at
            // maxConcurrent.
            result.addListener(() -> onComplete(), executor);
        }
    }

    public synchronized void tryDrain() {
        drainQueue();
    }

    public synchronized void onTaskFinished() {
        runningCount--;
        drainQueue();
    }

    /**
     * Adds the given task to the queue.
     *
     * @param task the task to add
     * @return the rejected task, or null if the task was added without rejection
     */
    private synchronized QueuedTask<?> enqueue(QueuedTask<?> task) {
        DequeNode<QueuedTask<?>> node = queue.addHead(task);
        // Draining before the size check lets a task that can start at once leave the queue
        // instead of counting toward maxQueued.
        drainQueue();

        // Only a task that is still waiting gets a listener that unlinks it if it is cancelled.
        if (!queue.isUnlinked(node)) {
            removeIfCancelled(task.result, node);
        }
        // Overflow drops the tail, which is the oldest waiting task and may be the new one when
        // maxQueued is 0. Example: maxQueued 2 and gate not done; three submits leave size 3, so
        // the first task is rejected.
        if (queue.size > maxQueued) {
            return queue.removeTail();
        } else {
            return null;
        }
    }

    private synchronized void removeQueued(DequeNode<QueuedTask<?>> node) {
        queue.removeNode(node);
    }

    private void removeIfCancelled(ListenableFuture2<?> future, DequeNode<QueuedTask<?>> node) {
        // Runs on the executor outside this lock; removeQueued takes the lock, and removeNode
        // skips a node that drainQueue has already taken.
        future.addListener(() -> {
            if (future.isCancelled()) {
                removeQueued(node);
            }
        }, executor);
    }

    private QueuedTask<?> nextTask() {
        switch (order) {
            case LIFO:
                return queue.removeHead();
            case FIFO:
                return queue.removeTail();
            default:
                throw new AssertionError(order);
        }
    }

    private void drainQueue() {
        while (future.isDone() && !queue.isEmpty() && runningCount < maxConcurrent) {
            runningCount++;
            executor.execute(nextTask());
        }
    }

    public <R> ListenableFuture2<R> submit(String name, TaskFunction<R> callable) {
        QueuedTask<R> task = new QueuedTask<>(name, callable, SystemClock.elapsedRealtime());
        QueuedTask<?> rejected = enqueue(task);
        // The rejected task may be this one, in which case the caller receives a future already
        // failed with RejectedTaskException.
        if (rejected != null) {
            rejected.result.setException(new RejectedTaskException());
        }
        return task.result;
    }

    public <R> ListenableFuture2<R> submit(String name, CallableTask<R> callable) {
        return submit(name, new CallableTaskAdapter<>(callable));
    }

    public void start() {
        future.addListener(this::tryDrain, executor);
    }

    public static final class Builder {
        private int maxConcurrent = Integer.MAX_VALUE;
        private int maxQueued = Integer.MAX_VALUE;
        public QueueOrder order = QueueOrder.LIFO;
        /**
         * The default gate is an already completed future, so tasks can start as soon as they are
         * queued.
         */
        public ListenableFuture2<?> gate = FutureFactory.of(true);
        public ListeningExecutor executor = null;

        public Builder() {
        }

        public Builder setMaxConcurrent(int maxConcurrent) {
            av.a(maxConcurrent > 0);
            this.maxConcurrent = maxConcurrent;
            return this;
        }

        public Builder setMaxQueued(int maxQueued) {
            av.a(maxQueued >= 0);
            this.maxQueued = maxQueued;
            return this;
        }

        public BoundedExecutor build() {
            BoundedExecutor executor =
                    new BoundedExecutor(
                            maxConcurrent, maxQueued, order, av.a(this.executor), gate);
            // Registers the gate listener; until it fires, submitted tasks only wait in the queue.
            executor.start();
            return executor;
        }
    }
}
