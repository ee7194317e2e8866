// Stand-in for the navigation SDK's async function; it is Guava's AsyncFunction.
package com.google.android.libraries.navigation.internal.abx;

public interface p_2<I, O> extends com.google.common.util.concurrent.AsyncFunction<I, O> {}
