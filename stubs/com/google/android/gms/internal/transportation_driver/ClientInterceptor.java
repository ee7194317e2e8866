// Stand-in for gRPC's ClientInterceptor.
package com.google.android.gms.internal.transportation_driver;

public interface ClientInterceptor {
  Call intercept(MethodDescriptor method, CallOptions callOptions, CallFactory next);
}
