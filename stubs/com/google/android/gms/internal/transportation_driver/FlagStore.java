// Stand-in for the phenotype process-wide flag store (FlagStore): holds its key and value.
package com.google.android.gms.internal.transportation_driver;

public final class FlagStore {
  final Object key;
  final Object value;

  public FlagStore(Object key, Object value) {
    this.key = key;
    this.value = value;
  }
}
