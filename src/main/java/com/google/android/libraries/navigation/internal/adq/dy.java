/*
 * Links a host fs to an ea_2 parameter holder and registers itself as the host's h. Runnables in c
 * run after each update via d(), and those in e run when ea_2 sees changed API parameters. d()
 * first applies the host's latest v_2, then runs c, then schedules a new host.a(this) request
 * three hours later. a(String) and c() cancel that pending request before calling the host.
 */
package com.google.android.libraries.navigation.internal.adq;

import com.google.android.libraries.navigation.internal.aen.bf_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class dy implements fs.a_2, fs.c_2, com.google.android.libraries.navigation.internal.rm.r_2 {
    /**
     * One scheduler shared by all instances.
     */
    private static final ScheduledExecutorService a = com.google.android.libraries.navigation.internal.adn.ab.b("scpm");
    /**
     * Pending re-request, or null.
     */
    private volatile ScheduledFuture<?> b = null;
    private final Map<Integer, Runnable> c = new HashMap<>();
    private final Map<Integer, Runnable> e = new HashMap<>();
    private boolean f = false;
    /**
     * Last config applied; kept when the host returns null.
     */
    private com.google.android.libraries.navigation.internal.ahy.v_2 g = com.google.android.libraries.navigation.internal.ahy.v_2.a;
    private final ea_2 h = new ea_2(this);
    private final fs d;

    public dy(fs host) {
        this.d = host;
        host.h = this;
    }

    /**
     * Gives ea_2 access to the e runnables.
     */
    public static Map a(dy manager) {
        return manager.e;
    }

    private final void e() {
        if (this.b != null) {
            // cancel(false) lets a request that has already started finish.
            this.b.cancel(false);
            this.b = null;
        }
    }

    private final void f() {
        com.google.android.libraries.navigation.internal.ahy.v_2 latest = this.d.a();
        // An equal config is skipped; a null one reapplies the stored g instead.
        if (latest != null && latest.equals(this.g)) {
            return;
        }
        if (latest != null) {
            this.g = latest;
        }
        com.google.android.libraries.navigation.internal.ahy.v_2 current = this.g;
        if (current != null) {
            this.h.a(current);
        }
    }

    @Override
    public final void a(int id) {
        this.c.remove(Integer.valueOf(id));
    }

    @Override
    public final void a(int id, Runnable runnable) {
        this.c.put(id, runnable);
        // Registering a runnable also asks the host for an update.
        this.d.a(this);
    }

    @Override
    public final void a(bf_2 parameters) {
        this.h.a(parameters);
    }

    @Override
    public final void a(String s) {
        e();
        this.d.c(s);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.rm.o_2 b() {
        // Refreshed from the host before the holder is returned.
        f();
        return this.h;
    }

    @Override
    public final void b(int id) {
        this.e.remove(Integer.valueOf(id));
    }

    @Override
    public final void b(int id, Runnable runnable) {
        this.e.put(id, runnable);
    }

    @Override
    public final boolean b(String s) {
        return this.h.a(s);
    }

    @Override
    public final void c() {
        e();
        this.d.b();
    }

    @Override
    public final void d() {
        f();
        for (Runnable runnable : this.c.values()) {
            if (runnable != null) {
                runnable.run();
            }
        }
        synchronized (this) {
            // Any earlier pending request is cancelled, so the three hours count from the latest
            // update.
            e();
            // Request a fresh update again in three hours.
            this.b = a.schedule(() -> {
                this.d.a(this);
            }, 3L, TimeUnit.HOURS);
        }
    }
}
