// Stand-in for the navigation SDK's listenable future.
package com.google.android.libraries.navigation.internal.concurrent;

import com.google.common.util.concurrent.ListenableFuture;

public interface ListenableFuture2<V> extends ListenableFuture<V> {}
