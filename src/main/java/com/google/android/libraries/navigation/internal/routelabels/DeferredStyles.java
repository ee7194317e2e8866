/*
 * Builds RouteStyles from the route config and the context's resources on first request, then
 * returns that same memoized instance. The public initialized flag turns true on the first get, so
 * callers can skip work on styles that were never built.
 */
package com.google.android.libraries.navigation.internal.routelabels;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.rendering.RouteConfig;

final class DeferredStyles implements Supplier {
    private final Supplier<RouteStyles> lazyStyles;
    public boolean initialized = false;

    public DeferredStyles(Lazy<RouteConfig> lazyConfig, final Context context) {
        this.lazyStyles = Suppliers.memoize(() -> new RouteStyles(lazyConfig.get(), context.getResources()));
    }

    @Override
    public final Object get() {
        return getStyles();
    }

    public final RouteStyles getStyles() {
        this.initialized = true;
        return this.lazyStyles.get();
    }
}
