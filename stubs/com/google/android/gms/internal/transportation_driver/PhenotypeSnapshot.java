// Stand-in for the phenotype stored snapshot (PhenotypeSnapshot): package values by key.
package com.google.android.gms.internal.transportation_driver;

import com.google.common.collect.ImmutableMap;
import java.util.Map;

public final class PhenotypeSnapshot {
  private static final PhenotypeSnapshot DEFAULT = new PhenotypeSnapshot(ImmutableMap.of());

  final Map<String, PackageValues> packages;

  PhenotypeSnapshot(Map<String, PackageValues> packages) {
    this.packages = ImmutableMap.copyOf(packages);
  }

  public static PhenotypeSnapshot getDefaultInstance() {
    return DEFAULT;
  }

  public PackageValues getPackageValuesOrDefault(String key, PackageValues defaultValue) {
    return packages.getOrDefault(key, defaultValue);
  }

  public SnapshotBuilder toBuilder() {
    return new SnapshotBuilder(packages);
  }
}
