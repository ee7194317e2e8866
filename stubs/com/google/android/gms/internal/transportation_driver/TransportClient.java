// Stand-in for the Play-services client holding the phenotype service (TransportClient).
package com.google.android.gms.internal.transportation_driver;

public interface TransportClient {
  Object getService();
}
