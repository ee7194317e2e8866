/*
 * Key extractor that lets state entries be indexed by their key.
 */
package com.google.android.libraries.navigation.internal.statesync;

import com.google.common.base.Function;
import com.google.android.libraries.navigation.internal.stateproto.StateEntry;

public final class ValueExtractor implements Function {
    /**
     * Shared instance; the int constructor argument is ignored.
     */
    public static final ValueExtractor INSTANCE = new ValueExtractor(0);

    private ValueExtractor() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((StateEntry) obj).key;
    }

    public ValueExtractor(int i) {
    }
}
