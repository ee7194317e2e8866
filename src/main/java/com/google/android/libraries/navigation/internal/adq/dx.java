/*
 * Holds up to two pending au callbacks and runs them on an executor once enabled. Each setter
 * stores its value under the lock and then calls b(), which posts a task only when enabled and
 * something is pending. The task rechecks under the lock, takes and clears both slots (e first,
 * then d), and invokes them outside the lock. Setting a slot again before the task runs replaces
 * the earlier callback.
 */
package com.google.android.libraries.navigation.internal.adq;

import android.os.RemoteException;

import com.google.android.libraries.navigation.internal.adn.p_2;
import com.google.android.libraries.navigation.internal.pr.au;

import map.options.RemoteRuntimeException;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class dx {
    private static final String a = "dx";
    private final Executor b;
    /**
     * Enabled flag; while false, callbacks stay pending.
     */
    private boolean c;
    private au d;
    private au e;

    public dx(Executor executor) {
        this.b = executor;
        this.c = false;
        this.d = null;
        this.e = null;
    }

    // Runs the pending callbacks on the executor once enabled.
    private final void b() {
        synchronized (this) {
            // Cheap precheck so no empty task is posted.
            if (!this.c || this.e == null && this.d == null) {
                return;
            }
        }
        this.b.execute(() -> {
            ArrayList<au> pending;
            synchronized (this) {
                // Rechecked because state may change before the task runs, e.g. an earlier task
                // may already have taken both slots.
                if (!this.c || this.e == null && this.d == null) {
                    return;
                }
                pending = new ArrayList<>(2);
                au first = this.e;
                if (first != null) {
                    pending.add(first);
                    this.e = null;
                }
                au second = this.d;
                if (second != null) {
                    pending.add(second);
                    this.d = null;
                }
            }
            p_2.a(dx.a, 2);
            int size = pending.size();
            int i = 0;
            while (i < size) {
                au callback = pending.get(i);
                i++;
                try {
                    // Runs outside the lock, so a callback can set a new one, which only posts
                    // another task.
                    callback.a();
                } catch (RemoteException e10) {
                    throw new RemoteRuntimeException(e10);
                }
            }
        });
    }

    public final void a(au callback) {
        synchronized (this) {
            this.d = callback;
        }
        b();
    }

    /**
     * Disabling keeps pending callbacks; enabling again runs them.
     */
    public final void a(boolean enabled) {
        synchronized (this) {
            this.c = enabled;
        }
        b();
    }

    public final void b(au callback) {
        synchronized (this) {
            this.e = callback;
        }
        b();
    }
}
