/*
 * Detects whether the previous process ended while the observed lifecycle was resumed, using a
 * marker file that exists only while resumed. d starts monitoring once: it reports a leftover
 * marker to each registered listener and deletes it, then observes the lifecycle, creating the
 * marker on resume and deleting it on pause. e stops monitoring, removes the marker and lets d run
 * again. Registration, start, stop and the resume and pause callbacks share the instance lock.
 */
package com.google.android.libraries.geo.crash.monitoring.DriverSDK;

import android.content.Context;
import android.os.StrictMode;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashSet;

import r8.GnssEmptyHolderA;

public class UncleanTerminationDetector implements DefaultLifecycleObserver {
    public Lifecycle j0;
    /**
     * Listeners in insertion order; adding one twice keeps a single entry, and a and b ignore
     * null.
     */
    public final LinkedHashSet i0;
    public final String h0;
    public String l0;
    /**
     * True between a successful d and the matching e; guards against starting twice.
     */
    public boolean k0;

    public UncleanTerminationDetector(@NonNull String sharedPreferencesFile) {
        h0 = sharedPreferencesFile;
        i0 = new LinkedHashSet();
    }

    public final synchronized void a(GnssEmptyHolderA listener) {
        if (listener == null) {
            return;
        }
        i0.add(listener);
    }

    public final synchronized void b(GnssEmptyHolderA listener) {
        if (listener == null) {
            return;
        }
        i0.remove(listener);
    }

    public final synchronized boolean c(@NonNull Context context) {
        return d(context, ProcessLifecycleOwner.get().getLifecycle());
    }

    public final synchronized boolean d(@NonNull Context context, @NonNull Lifecycle lifecycle) {
        if (k0) {
            return false;
        }

        k0 = true;

        // With filesDir /data/files and name x this gives /data/files//x, since both "/" and the
        // separator are added.
        l0 = context.getFilesDir() + "/" + File.separator + h0;
        this.j0 = lifecycle;

        File marker = new File(l0);
        // The policy saved here is the one restored in finally; the return of
        // allowThreadDiskWrites is dropped.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        StrictMode.allowThreadDiskWrites();
        try {
            // A marker left over from the previous run means it ended while resumed.
            if (marker.exists()) {
                Iterator iterator = i0.iterator();
                while (iterator.hasNext()) {
                    ((GnssEmptyHolderA) iterator.next()).onUncleanTermination();
                }
                marker.delete();
            }
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }

        // Observing starts only after the old marker is handled, so this run's marker cannot be
        // mistaken for a leftover.
        lifecycle.addObserver(this);

        // Covers starting while already resumed; createNewFile returns false without error if the
        // marker exists.
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            f();
        }

        return true;
    }

    public final synchronized boolean e() {
        if (!k0) {
            return false;
        }

        k0 = false;

        // The observer is removed before l0 is cleared, so a later onResume cannot run f with a
        // null path.
        j0.removeObserver(this);
        g();
        l0 = null;

        return true;
    }

    public final void f() {
        File marker = new File(l0);

        StrictMode.ThreadPolicy oldWritePolicy = StrictMode.allowThreadDiskWrites();
        try {
            marker.createNewFile();
        } catch (IOException e) {
            // The marker is best effort; a failed write is ignored.
        } finally {
            StrictMode.setThreadPolicy(oldWritePolicy);
        }
    }

    public final void g() {
        if (l0 == null) {
            return;
        }

        File marker = new File(l0);
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        StrictMode.allowThreadDiskWrites();
        try {
            if (marker.exists()) {
                marker.delete();
            }
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    @Override
    public final synchronized void onResume(@NonNull LifecycleOwner owner) {
        f();
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
    }

    @Override
    public final synchronized void onPause(@NonNull LifecycleOwner owner) {
        g();
    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
    }
}
