// Stand-in for the navigation SDK's abstract future; Guava's AbstractFuture does the work.
package com.google.android.libraries.navigation.internal.concurrent;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class BaseFuture<V> extends AbstractFuture<V> implements ListenableFuture2<V> {}
