/*
 * Wraps a call so that, when it starts, it gets a token from the owning AuthInterceptor's factory
 * for that interceptor's vehicle id and this call's task id, logs how long getting the token took,
 * and adds an Authorization bearer header and an optional field-mask header before passing start
 * on to the wrapped call.
 */
package com.google.android.gms.internal.transportation_driver;

import android.os.SystemClock;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.AuthTokenContext;

/** Applies authentication/authorization headers to each gRPC call. */
final class AuthenticatedCall extends ForwardingCall {
  final CallOptions callOptions;
  final AuthInterceptor owner;

  public AuthenticatedCall(AuthInterceptor owner, Call call, CallOptions callOptions) {
    super(call);

    this.owner = owner;
    this.callOptions = callOptions;
  }

  @Override
  public final void start(Listener responseListener, Headers currentHeaders) {
    // The token is fetched synchronously on the thread that starts the call and timed with the
    // monotonic elapsed-realtime clock. The task id is null when the call options carry no
    // TASK_ID_KEY.
    long startTime = SystemClock.elapsedRealtimeNanos();
    String authToken =
        AuthInterceptor.getTokenFactory(this.owner).getToken(
            AuthTokenContext.builder()
                .setVehicleId(AuthInterceptor.getVehicleId(this.owner))
                .setTaskId((String) this.callOptions.getOption(AuthInterceptor.TASK_ID_KEY))
                .build());
    long endTime = SystemClock.elapsedRealtimeNanos();
    long latencyNanos = endTime - startTime;
    AuthInterceptor.getLogger(this.owner).logAuthTokenLatency(latencyNanos);
    currentHeaders.put(
        AuthInterceptor.getAuthorizationKey(),
        "Bearer " + authToken);

    // A null or empty field mask adds no header, so the server gets no X-Goog-FieldMask at all.
    String fieldMask = (String) this.callOptions.getOption(AuthInterceptor.FIELD_MASK_KEY);
    if (fieldMask != null && !fieldMask.isEmpty()) {
      currentHeaders.put(
          AuthInterceptor.getFieldMaskHeaderKey(),
          fieldMask);
    }
    // The wrapped call sees the headers only through this start, so every put must come before it.
    delegate().start(responseListener, currentHeaders);
  }
}
