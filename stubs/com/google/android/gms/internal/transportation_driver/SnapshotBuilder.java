// Stand-in for the builder of the phenotype stored snapshot (SnapshotBuilder).
package com.google.android.gms.internal.transportation_driver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SnapshotBuilder {
  private final Map<String, PackageValues> packages;

  SnapshotBuilder(Map<String, PackageValues> packages) {
    this.packages = new LinkedHashMap<>(packages);
  }

  public SnapshotBuilder putPackageValues(String key, PackageValues values) {
    packages.put(key, values);
    return this;
  }

  public PhenotypeSnapshot build() {
    return new PhenotypeSnapshot(packages);
  }
}
