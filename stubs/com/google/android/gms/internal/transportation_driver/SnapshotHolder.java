// Stand-in for the phenotype snapshot serializer (SnapshotHolder): its default value.
package com.google.android.gms.internal.transportation_driver;

public final class SnapshotHolder {
  final PhenotypeSnapshot defaultValue;

  public SnapshotHolder(PhenotypeSnapshot defaultValue) {
    this.defaultValue = defaultValue;
  }
}
