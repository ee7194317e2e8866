/*
 * Supplies a new TtsEngineFactory on each call to a(), returned as Object.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

import com.google.android.libraries.navigation.internal.aie.f_2;

public final class TtsEngineSupplier implements f_2 {

    @Override
    public final Object a() {
        return new TtsEngineFactory();
    }
}
