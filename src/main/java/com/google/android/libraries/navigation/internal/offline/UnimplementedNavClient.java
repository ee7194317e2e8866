/*
 * NavClient whose fetch does no work. It returns an already-failed future holding a
 * BackendException with UNIMPLEMENTED, so callers see the error through the future rather than as
 * a thrown exception.
 */
package com.google.android.libraries.navigation.internal.offline;

import com.google.android.libraries.navigation.internal.backend.BackendException;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.service.NavClient;
import com.google.android.libraries.navigation.internal.service.NavProto;
import com.google.android.libraries.navigation.internal.status.ErrorCode;

public final class UnimplementedNavClient implements NavClient {
  @Override
  public final ListenableFuture<NavProto.Response> fetch() {
    return Futures.immediateFailedFuture(new BackendException(ErrorCode.UNIMPLEMENTED));
  }
}
