/*
 * Runs submitted tasks on a Looper, either on a thread it starts itself or on the main looper for
 * the UI thread type. The constructor picks the looper and builds a single Handler on it, and both
 * execute and postDelayed post through that Handler. quit and quitSafely set the public
 * quitRequested flag before asking the looper to stop.
 */
package com.google.android.libraries.navigation.internal.concurrent;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.libraries.navigation.internal.aao.e_2;
import com.google.android.libraries.navigation.internal.aau.av;
import com.google.android.libraries.navigation.internal.aay.c_2;

import java.util.concurrent.atomic.AtomicBoolean;

public class ManagedHandlerThread extends HandlerThread implements DelayedExecutor, ThreadTypeProvider {
    private static final c_2 logger = c_2.a("com/google/android/libraries/navigation/internal/lq/ah");
    public final AtomicBoolean quitRequested = new AtomicBoolean(false);
    private final Handler handler;
    private final SensorFeature threadType;

    public ManagedHandlerThread(SensorFeature threadType) {
        super(threadType.threadName, threadType.threadPriority);
        threadType.name();
        av.a(threadType.isSupported());
        this.threadType = threadType;
        // The UI thread type posts to the main looper instead of starting this thread.
        if (threadType == SensorFeature.UI_THREAD) {
            this.handler = new Handler(Looper.getMainLooper());
        } else {
            // Registration and start happen only for non-UI types, so a UI-type instance never
            // runs as its own thread.
            ThreadMonitor.register(this);
            super.start();
            // getLooper waits for the started thread to prepare its looper and returns null if the
            // thread was never started, so start must come first.
            this.handler = new Handler(av.a(getLooper()));
        }
    }

    @Override
    public final SensorFeature getThreadType() {
        return this.threadType;
    }

    @Override
    public final boolean postDelayed(Runnable command, long delayMillis) {
        // Only a zero or negative delay wraps the command with e_2.a; a positive delay posts it
        // unchanged.
        Runnable toPost = delayMillis <= 0 ? e_2.a(command) : command;
        return this.handler.postDelayed(toPost, delayMillis);
    }

    @Override
    public void execute(Runnable command) {
        // Handler.post returns false once the looper is quitting, and that case becomes an
        // exception instead of a silently dropped task.
        if (!this.handler.post(e_2.a(command))) {
            throw new IllegalStateException("Looper is exiting");
        }
    }

    @Override
    public boolean quit() {
        av.b(this.threadType != SensorFeature.UI_THREAD);
        // The flag is set before delegating, so it is already true by the time the looper stops.
        this.quitRequested.set(true);
        return super.quit();
    }

    @Override
    public boolean quitSafely() {
        av.b(this.threadType != SensorFeature.UI_THREAD);
        this.quitRequested.set(true);
        return super.quitSafely();
    }
}
