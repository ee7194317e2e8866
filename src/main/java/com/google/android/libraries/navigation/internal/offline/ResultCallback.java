/*
 * Forwards a backend future's outcome to a ResultSink together with its QueryInfo. Success
 * delivers the ProtoMessage, and failure delivers an OfflineError.
 */
package com.google.android.libraries.navigation.internal.offline;

import com.google.common.util.concurrent.FutureCallback;
import com.google.android.libraries.navigation.internal.taskqueue.BoundedExecutor;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import com.google.android.libraries.navigation.internal.query.OfflineError;
import com.google.android.libraries.navigation.internal.query.QueryInfo;
import com.google.android.libraries.navigation.internal.query.ResultSink;

import java.util.concurrent.CancellationException;

final class ResultCallback implements FutureCallback {
  private final ResultSink callback;
  private final QueryInfo request;
  private final BoundedExecutor executor;

  public ResultCallback(ResultSink resultSink, QueryInfo queryInfo, BoundedExecutor boundedExecutor) {
    this.callback = resultSink;
    this.request = queryInfo;
    this.executor = boundedExecutor;
  }

  private final void deliver(ProtoMessage protoValue) {
    this.callback.deliver(this.request, protoValue);
  }

  @Override
  public final void onSuccess(Object protoValue) {
    deliver((ProtoMessage) protoValue);
  }

  @Override
  public final void onFailure(Throwable th) {
    ResultSink resultSink;
    QueryInfo queryInfo;
    OfflineError withCause;
    // Cancellation and OfflineException are converted directly by OfflineError.from.
    if ((th instanceof CancellationException) || (th instanceof OfflineException)) {
      resultSink = callback;
      queryInfo = request;
      withCause = OfflineError.from(th);
    } else {
      // Rejected submissions are reported as UNEXPECTED without logging. Any other Throwable is
      // logged as a warning, and an Error is also rethrown on the executor through reportError.
      if (!(th instanceof BoundedExecutor.RejectedTaskException)) {
        if (th instanceof Error) {
          DirectionsClient.reportError(th, this.executor.executor);
        }
        Logger2.warn("Unexpected Throwable from offline backend", th);
      }
      resultSink = callback;
      queryInfo = request;
      withCause = OfflineError.UNEXPECTED.withCause(th);
    }
    // Each failure leads to exactly one deliver call, carrying either the mapped error or
    // UNEXPECTED.
    resultSink.deliver(queryInfo, withCause);
  }
}
