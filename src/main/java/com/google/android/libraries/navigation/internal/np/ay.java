/*
 * The no-delay strategy a_2.a; asking it for keys always throws, so callers check identity first.
 */
package com.google.android.libraries.navigation.internal.np;

final class ay implements at.a_2 {
    @Override
    public final at.d_2 a(boolean isOom) {
        throw new UnsupportedOperationException("Not supported in NoDelayStrategy");
    }
}
