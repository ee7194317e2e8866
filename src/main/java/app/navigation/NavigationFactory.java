/*
 * Holds twenty providers and builds a NavigationManager from them on demand. The constructor
 * null-checks each provider once and keeps it. create calls a() on every provider except the
 * location-service one, null-checks most of the values, and passes them with the caller's callback
 * and options into the NavigationManager constructor in a fixed positional order. A null anywhere
 * surfaces as a NullPointerException naming the argument position, so the argument order and the
 * indices must stay in step with that constructor.
 */
package app.navigation;

import android.content.Context;
import android.os.Looper;

import com.google.android.libraries.navigation.internal.aau.as;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.android.libraries.navigation.internal.ajc.a_2;
import com.google.android.libraries.navigation.internal.eo.f_2;
import com.google.android.libraries.navigation.internal.settings.d_2;

import java.util.concurrent.Executor;

/**
 * Instances do not change after construction: every field is final and assigned once in the
 * constructor.
 */
public final class NavigationFactory {

    public final a_2<Context> contextProvider;

    /**
     * Passed to NavigationManager as the provider itself, not as a value taken from it, so create
     * never calls its a().
     */
    public final a_2<as<f_2>> locationServiceProvider;

    public final a_2<com.google.android.libraries.navigation.internal.jz.h_2> jzHProvider;

    public final a_2<com.google.android.libraries.navigation.internal.jz.k_2> jzKProvider;

    public final a_2<as<com.google.android.libraries.navigation.internal.iz.z_2>> izZProvider;

    public final a_2<com.google.android.libraries.navigation.internal.me.e_2> meEProvider;

    public final a_2<com.google.android.libraries.navigation.internal.uj.g_2> ujGProvider;

    public final a_2<com.google.android.libraries.navigation.internal.uj.k_2> ujKProvider;

    public final a_2<com.google.android.libraries.navigation.internal.jl.e_2> eventSinkProvider;

    public final a_2<com.google.android.libraries.navigation.internal.nz.b_2> nzBProvider;

    public final a_2<com.google.android.libraries.navigation.internal.qg.a_2> clockProvider;

    public final a_2<ListeningExecutorService> listeningExecutorProvider;

    public final a_2<Executor> executorProvider;

    public final a_2<Looper> looperProvider;

    public final a_2<com.google.android.libraries.navigation.internal.nq.a_2> propertyBagProvider;

    public final a_2<com.google.android.libraries.navigation.internal.nh.a_2> nhAProvider;

    public final a_2<com.google.android.libraries.navigation.internal.ky.r_2> kyRProvider;

    public final a_2<d_2> preferenceStoreProvider;

    public final a_2<com.google.android.libraries.navigation.internal.ju.a_2> juAProvider;

    public final a_2<com.google.android.libraries.navigation.internal.eo.g_2> eoGProvider;

    /**
     * Returns t unchanged when it is non-null; otherwise it throws with i in the message, so i
     * only identifies which argument failed. For example, a null ujGProvider at construction
     * reports index 7.
     */
    public static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
    }

    /**
     * Provider indices 1 to 20 follow parameter order, and a single null provider aborts
     * construction with that index. Nothing is fetched from any provider here; values are pulled
     * only in create.
     */
    public NavigationFactory(a_2<Context> contextProvider, a_2<as<f_2>> locationServiceProvider, a_2<com.google.android.libraries.navigation.internal.jz.h_2> jzHProvider, a_2<com.google.android.libraries.navigation.internal.jz.k_2> jzKProvider, a_2<as<com.google.android.libraries.navigation.internal.iz.z_2>> izZProvider, a_2<com.google.android.libraries.navigation.internal.me.e_2> meEProvider, a_2<com.google.android.libraries.navigation.internal.uj.g_2> ujGProvider, a_2<com.google.android.libraries.navigation.internal.uj.k_2> ujKProvider, a_2<com.google.android.libraries.navigation.internal.jl.e_2> eventSinkProvider, a_2<com.google.android.libraries.navigation.internal.nz.b_2> nzBProvider, a_2<com.google.android.libraries.navigation.internal.qg.a_2> clockProvider, a_2<ListeningExecutorService> listeningExecutorProvider, a_2<Executor> executorProvider, a_2<Looper> looperProvider, a_2<com.google.android.libraries.navigation.internal.nq.a_2> propertyBagProvider, a_2<com.google.android.libraries.navigation.internal.nh.a_2> nhAProvider, a_2<com.google.android.libraries.navigation.internal.ky.r_2> kyRProvider, a_2<d_2> preferenceStoreProvider, a_2<com.google.android.libraries.navigation.internal.ju.a_2> juAProvider, a_2<com.google.android.libraries.navigation.internal.eo.g_2> eoGProvider) {
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.locationServiceProvider = checkNotNull(locationServiceProvider, 2);
        this.jzHProvider = checkNotNull(jzHProvider, 3);
        this.jzKProvider = checkNotNull(jzKProvider, 4);
        this.izZProvider = checkNotNull(izZProvider, 5);
        this.meEProvider = checkNotNull(meEProvider, 6);
        this.ujGProvider = checkNotNull(ujGProvider, 7);
        this.ujKProvider = checkNotNull(ujKProvider, 8);
        this.eventSinkProvider = checkNotNull(eventSinkProvider, 9);
        this.nzBProvider = checkNotNull(nzBProvider, 10);
        this.clockProvider = checkNotNull(clockProvider, 11);
        this.listeningExecutorProvider = checkNotNull(listeningExecutorProvider, 12);
        this.executorProvider = checkNotNull(executorProvider, 13);
        this.looperProvider = checkNotNull(looperProvider, 14);
        this.propertyBagProvider = checkNotNull(propertyBagProvider, 15);
        this.nhAProvider = checkNotNull(nhAProvider, 16);
        this.kyRProvider = checkNotNull(kyRProvider, 17);
        this.preferenceStoreProvider = checkNotNull(preferenceStoreProvider, 18);
        this.juAProvider = checkNotNull(juAProvider, 19);
        this.eoGProvider = checkNotNull(eoGProvider, 20);
    }

    /**
     * Indices here count NavigationManager's parameters, not this class's fields. Context is 1,
     * the location-service provider takes 2 without a check, and callback and options are 3 and 4,
     * so each later provider shifts up by two: jzHProvider, index 3 at construction, reports 5
     * here, and eoGProvider moves from 20 to 22. Java evaluates arguments left to right, so
     * providers before a failing argument have already been called; with a null callback,
     * contextProvider.a() has run before the exception carrying index 3.
     */
    public final NavigationManager create(NavigationManager.Callback callback, NavigationManager.Options options) {
        // Argument 19 may be null and is passed through unchecked.
        return new NavigationManager(checkNotNull(this.contextProvider.a(), 1), this.locationServiceProvider, checkNotNull(callback, 3), checkNotNull(options, 4), checkNotNull(this.jzHProvider.a(), 5), checkNotNull(this.jzKProvider.a(), 6), checkNotNull(this.izZProvider.a(), 7), checkNotNull(this.meEProvider.a(), 8), checkNotNull(this.ujGProvider.a(), 9), checkNotNull(this.ujKProvider.a(), 10), checkNotNull(this.eventSinkProvider.a(), 11), checkNotNull(this.nzBProvider.a(), 12), checkNotNull(this.clockProvider.a(), 13), checkNotNull(this.listeningExecutorProvider.a(), 14), checkNotNull(this.executorProvider.a(), 15), checkNotNull(this.looperProvider.a(), 16), checkNotNull(this.propertyBagProvider.a(), 17), checkNotNull(this.nhAProvider.a(), 18), this.kyRProvider.a(), checkNotNull(this.preferenceStoreProvider.a(), 20), checkNotNull(this.juAProvider.a(), 21), checkNotNull(this.eoGProvider.a(), 22));
    }
}
