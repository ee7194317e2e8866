// Stand-in for gRPC's MetadataUtils: an interceptor adding fixed headers to every call.
package com.google.android.gms.internal.transportation_driver;

public final class HeaderInterceptors {
  private HeaderInterceptors() {}

  public static ClientInterceptor create(Headers extraHeaders) {
    return (method, callOptions, next) ->
        new ForwardingCall(next.newCall(method, callOptions)) {
          @Override
          public void start(Listener responseListener, Headers headers) {
            headers.merge(extraHeaders);
            super.start(responseListener, headers);
          }
        };
  }
}
