/*
 * Bridges a native task queue to a Java Executor: the constructor creates a native object and
 * keeps its pointer, and scheduleQueueExecution submits one drain of that queue to the executor
 * when tasks are waiting. A single-permit semaphore lets at most one drain run at a time and makes
 * destroy wait for a running drain before deleting the native object. executeQueueNow drains on
 * the calling thread instead. After destroy the pointer is zero, so later drains fail the av.b
 * check.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.apps.gmm.jni.util.NativeHelper;
import com.google.android.libraries.navigation.internal.aau.av;

import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

/** Holds a native background executor whose queued tasks are run on a Java executor. */
final class NativeBackgroundExecutor {
  static {
    // The native library must be loaded before nativeInitClass or any other native method can be
    // bound.
    NativeHelper.ensureLoaded();
    nativeInitClass();
  }

  /** Executor on which {@link #scheduleQueueExecution()} runs the native queue. */
  public final Executor executor;

  /** Held while the native queue is executing or the native object is being deleted. */
  public final Semaphore permits;

  /** Pointer to the native object. */
  public volatile long nativePointer;

  public NativeBackgroundExecutor(Executor executor) {
    this.executor = executor;
    // One permit, held by whichever drain or destroy call is currently running.
    this.permits = new Semaphore(1);
    this.nativePointer = nativeCreateNativeBackgroundExecutor();
  }

  private static native boolean nativeInitClass();

  private native void nativeDeleteNativeBackgroundExecutor(long nativePointer);

  private native int nativeQueueSize(long nativePointer);

  private native void nativeExecuteQueue(long nativePointer);

  private static native long nativeCreateNativeBackgroundExecutor();

  public final synchronized void destroy() {
    // Repeat calls, such as finalize after an explicit destroy, do nothing once the pointer is
    // zero.
    if (this.nativePointer != 0L) {
      // Waits for any running drain; the permit is never released, so no later drain can start.
      this.permits.acquireUninterruptibly();
      nativeDeleteNativeBackgroundExecutor(this.nativePointer);
      this.nativePointer = 0L;
    }
  }

  public final synchronized void scheduleQueueExecution() {
    av.b(this.nativePointer != 0L);
    if (this.nativeQueueSize(this.nativePointer) == 0) {
      return;
    }
    // Fails while a drain is pending or running, so at most one drain sits on the executor.
    if (this.permits.tryAcquire()) {
      executor
          .execute(
              () -> {
                try {
                  av.b(this.nativePointer != 0L);
                  av.b(permits.availablePermits() == 0);
                  nativeExecuteQueue(this.nativePointer);
                } finally {
                  // Released on the executor thread, not by the scheduling call that acquired it.
                  permits.release();
                }
              });
    }
  }

  public final synchronized void executeQueueNow() {
    // Blocks until any drain submitted to the executor finishes, while still holding this object's
    // lock.
    this.permits.acquireUninterruptibly();
    try {
      av.b(this.nativePointer != 0L);
      nativeExecuteQueue(this.nativePointer);
    } finally {
      permits.release();
    }
  }

  @Override
  public final void finalize() {
    destroy();
  }
}
