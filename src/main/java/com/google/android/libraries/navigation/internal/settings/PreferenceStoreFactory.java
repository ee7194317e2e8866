/*
 * Supplies a PreferenceStore built from a Context taken from the a_2 provider and loaded before it
 * is returned through a(). No store is cached, so each a() call fetches a Context, builds a new
 * store and loads it again.
 */
package com.google.android.libraries.navigation.internal.settings;

import android.content.Context;

import com.google.android.libraries.navigation.internal.aie.f_2;
import com.google.android.libraries.navigation.internal.ajc.a_2;

public final class PreferenceStoreFactory implements f_2 {
    private final a_2<Context> provider;

    private PreferenceStoreFactory(a_2<Context> provider) {
        this.provider = provider;
    }

    private static PreferenceStore createStore(Context context) {
        return new PreferenceStore(context);
    }

    public static PreferenceStoreFactory create(a_2<Context> provider) {
        return new PreferenceStoreFactory(provider);
    }

    private final PreferenceStore createAndLoad() {
        PreferenceStore store = createStore(this.provider.a());
        // load() runs before the return, so callers of a() receive a store that has already been
        // loaded.
        store.load();
        return store;
    }

    @Override
    public final Object a() {
        return createAndLoad();
    }
}
