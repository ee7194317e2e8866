// Stand-in for the navigation SDK's GMM RPC interface: a(headers, timing) sends the request.
package com.google.android.libraries.navigation.internal.gmmrpc;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.kl.o_2;
import com.google.android.libraries.navigation.internal.ku.af_2;

public interface j_2<S> {
  ListenableFuture<S> a(af_2 headers, o_2 timingTracker);
}
