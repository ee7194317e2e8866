// Stand-in for gRPC's Channel as the next step of an interceptor chain: makes calls.
package com.google.android.gms.internal.transportation_driver;

public interface CallFactory {
  Call newCall(MethodDescriptor method, CallOptions callOptions);
}
