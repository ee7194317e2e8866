/*
 * Factory that du uses to build its map delegate, passing the stored AdvancedMarker setting,
 * context manager and config with the MapOptions to ca_2.a; the inflater is unused.
 */
package com.google.android.libraries.navigation.internal.adq;

import android.view.LayoutInflater;

import mapoptions.MapOptions;

public final class dt implements du.a_2 {
    private boolean a;
    private bj_2 b;
    private f_2 c;

    public dt(boolean advancedMarkersEnabled, bj_2 contextManager, f_2 config) {
        this.a = advancedMarkersEnabled;
        this.b = contextManager;
        this.c = config;
    }

    @Override
    public final co a(LayoutInflater layoutInflater, MapOptions mapOptions) {
        return ca_2.a(mapOptions, this.a, this.b, this.c);
    }
}
