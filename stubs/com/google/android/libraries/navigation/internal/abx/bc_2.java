// Stand-in for the navigation SDK's ListenableFuture type; Guava's ListenableFuture does the work.
package com.google.android.libraries.navigation.internal.abx;

public interface bc_2<V> extends com.google.common.util.concurrent.ListenableFuture<V> {}
