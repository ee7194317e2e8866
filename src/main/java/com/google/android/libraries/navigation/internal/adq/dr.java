/*
 * Tracks whether two map capabilities, AdvancedMarker and data-driven styling, are available, and
 * tells registered at listeners when either changes. Tier updates arrive through a(ei_2, int) and
 * dataset updates through a(Set); both recompute the expected flag (premium tier for
 * AdvancedMarker, bm.a(tier, hasDatasets) for styling) and flip a stored flag that differs. When
 * something changed, d() logs an info summary, then a debug breakdown, then calls each listener
 * with this object. Flag writes only take effect while t_2.b() is true, and for styling also
 * i_2.b().
 */
package com.google.android.libraries.navigation.internal.adq;

import android.os.RemoteException;

import com.google.android.libraries.navigation.internal.adn.p_2;
import com.google.android.libraries.navigation.internal.aig.i_2;
import com.google.android.libraries.navigation.internal.aig.t_2;
import com.google.android.libraries.navigation.internal.pr.at;
import com.google.android.libraries.navigation.internal.ps.m_2;

import map.options.RemoteRuntimeException;

import java.util.ArrayList;
import java.util.Set;

public final class dr extends m_2 implements bn, eg_2 {
    /**
     * Reason text added to the debug log for unavailable capabilities; a(int) sets it to the
     * outage notice or to the empty string.
     */
    public String a;
    /**
     * AdvancedMarker availability.
     */
    private boolean b;
    /**
     * Data-driven styling availability, returned by a().
     */
    private boolean c;
    /**
     * Listeners in registration order; d() notifies them in that order.
     */
    private ArrayList<at> f;
    /**
     * Last tier seen; a(Set) needs it to recompute styling.
     */
    private ei_2 e;
    /**
     * Whether the last dataset set was non-empty, or the constructor value.
     */
    private boolean d;

    /**
     * Initial flags are computed directly, bypassing the t_2 and i_2 gates the later setters
     * apply.
     */
    public dr(ei_2 tier, boolean hasDatasets) {
        this.b = a(tier);
        this.c = bm.a(tier, hasDatasets);
        this.f = new ArrayList<>();
        this.e = tier;
        this.d = hasDatasets;
    }

    private final void a(int status) {
        this.a = status == ej_2.b
                ? "Capabilities requiring a Map ID will no longer be available due to billing quota outage."
                : "";
    }

    private final void a(boolean enabled) {
        if (t_2.b()) {
            this.b = enabled;
        }
    }

    /**
     * Only TIER_PREMIUM enables AdvancedMarker.
     */
    private static boolean a(ei_2 tier) {
        return tier == ei_2.TIER_PREMIUM;
    }

    private final void b(boolean enabled) {
        if (t_2.b() && i_2.b()) {
            this.c = enabled;
        }
    }

    /**
     * Info summary that names only the available capabilities, e.g. both true gives "...Map ID:
     * AdvancedMarker, Data-driven stylingSee debug log level for details."
     */
    private final void c() {
        String message = "Map capabilities changed. Capabilities available for the Map ID: "
                + (this.b ? "AdvancedMarker, " : "");
        message = message + (this.c ? "Data-driven styling" : "");
        p_2.a(4, message + "See debug log level for details.\n", new Object[0]);
    }

    // Logs the new state and tells every registered listener about it.
    private final void d() {
        c();
        b();
        ArrayList<at> listeners = this.f;
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            at listener = listeners.get(i);
            i++;
            try {
                // A RemoteException is rethrown unchecked, so later listeners in the list are not
                // called.
                listener.a(this);
            } catch (RemoteException e10) {
                throw new RemoteRuntimeException(e10);
            }
        }
    }

    @Override
    public final void a(ei_2 tier, int status) {
        // With the gate off, even the tier is not recorded.
        if (!t_2.b()) {
            return;
        }
        // Stored before the checks so bm.a below sees the new tier.
        this.e = tier;
        boolean changed = false;
        boolean advancedMarker = this.b;
        if (a(tier) != advancedMarker) {
            a(!advancedMarker);
            changed = true;
        }
        boolean dataDrivenStyling = this.c;
        if (bm.a(this.e, this.d) != dataDrivenStyling) {
            b(!dataDrivenStyling);
            changed = true;
        }
        if (!changed) {
            return;
        }
        // The reason text is refreshed only on a change, e.g. status ej_2.b sets the outage
        // notice.
        a(status);
        d();
    }

    public final void a(at listener) {
        this.f.add(listener);
    }

    @Override
    public final void a(Set<String> set) {
        if (t_2.b() && i_2.b()) {
            // The dataset flag is stored even when styling ends up unchanged.
            boolean hasDatasets = this.d = !set.isEmpty();
            boolean dataDrivenStyling = this.c;
            if (bm.a(this.e, hasDatasets) != dataDrivenStyling) {
                b(!dataDrivenStyling);
                d();
            }
        }
    }

    @Override
    public final boolean a() {
        return this.c;
    }

    /**
     * Debug breakdown: the reason is appended for AdvancedMarker only when it is unavailable and
     * aau.at.d(a) is false, and then no newline follows; for styling it also needs datasets
     * present.
     */
    public final void b() {
        String message = "For capability in capabilities, log:\n\"AdvancedMarker: " + this.b;
        if (!this.b && !com.google.android.libraries.navigation.internal.aau.at.d(this.a)) {
            message = message + ": " + this.a;
        } else {
            message = message + "\n";
        }
        message = message + "\"Data-driven styling: " + this.c;
        if (!this.c && this.d && !com.google.android.libraries.navigation.internal.aau.at.d(this.a)) {
            message = message + ": " + this.a;
        }
        p_2.a(3, message, new Object[0]);
    }

    public final void b(at listener) {
        this.f.remove(listener);
    }
}
