// Stand-in for the navigation SDK's immediate future; a is the future already done with null.
package com.google.android.libraries.navigation.internal.abx;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.concurrent.FutureFactory;

public final class ax {
  public static final ListenableFuture<?> a = FutureFactory.of(null);

  private ax() {}
}
