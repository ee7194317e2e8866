// Stand-in for the phenotype flag-store component factory (shaded as zzgh): keeps its executor
// supplier and capacity.
package com.google.android.gms.internal.transportation_driver;

import com.google.common.base.Supplier;

public final class zzgh implements zzgj {
  final Supplier executorSupplier;
  final int capacity;

  public zzgh(Supplier executorSupplier, int capacity) {
    this.executorSupplier = executorSupplier;
    this.capacity = capacity;
  }
}
