// Stand-in for the Play-services phenotype service binder interface (TransportServiceClient).
package com.google.android.gms.internal.transportation_driver;

public interface TransportServiceClient {
  void query(TaskResultCallback callback, String packageName, int version, String[] values, byte[] extra);
}
