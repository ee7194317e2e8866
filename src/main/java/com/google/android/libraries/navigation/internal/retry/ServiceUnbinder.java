/*
 * Runnable that asks a RetrySession to unbind a ServiceConnection for a ServiceRequest, passing
 * the session callback along. Holding all four values lets the unbind be handed to any executor or
 * handler as a plain Runnable and carried out later.
 */
package com.google.android.libraries.navigation.internal.retry;

import android.content.ServiceConnection;

import com.google.android.libraries.navigation.internal.service.ServiceRequest;

final class ServiceUnbinder implements Runnable {

  private final RetrySession outer;
  private final RetrySession.Callback callback;
  private final ServiceRequest request;
  private final ServiceConnection connection;

  public ServiceUnbinder(RetrySession contextService, RetrySession.Callback sessionCallback,
      ServiceRequest serviceRequest, ServiceConnection serviceConnection) {
    outer = contextService;
    callback = sessionCallback;
    request = serviceRequest;
    connection = serviceConnection;
  }

  @Override
  public final void run() {
    // Passes the request, callback and connection to RetrySession.unbind.
    outer.unbind(request, callback, connection);
  }
}
