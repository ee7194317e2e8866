// Stand-in for gRPC's MethodDescriptor: a unary method's full name and its response message type.
package com.google.android.gms.internal.transportation_driver;

public final class MethodDescriptor {
  final String fullMethodName;
  final Class<?> responseType;

  public MethodDescriptor(String fullMethodName, Class<?> responseType) {
    this.fullMethodName = fullMethodName;
    this.responseType = responseType;
  }

  public String getFullMethodName() {
    return fullMethodName;
  }
}
