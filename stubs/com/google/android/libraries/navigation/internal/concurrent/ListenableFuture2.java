// Stand-in for the navigation SDK's listenable future.
package com.google.android.libraries.navigation.internal.concurrent;

import com.google.android.libraries.navigation.internal.abx.bc_2;

public interface ListenableFuture2<V> extends bc_2<V> {}
