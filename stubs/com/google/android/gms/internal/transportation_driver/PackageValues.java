// Stand-in for the phenotype per-package values (PackageValues): the known values and the current one.
package com.google.android.gms.internal.transportation_driver;

import com.google.common.collect.ImmutableList;
import java.util.List;

public final class PackageValues {
  private static final PackageValues DEFAULT = new PackageValues(ImmutableList.of(), "");

  final List<String> values;
  final String currentValue;

  PackageValues(List<String> values, String currentValue) {
    this.values = ImmutableList.copyOf(values);
    this.currentValue = currentValue;
  }

  public static PackageValues getDefaultInstance() {
    return DEFAULT;
  }

  public PackageValuesBuilder toBuilder() {
    return new PackageValuesBuilder(this);
  }

  public String getCurrentValue() {
    return currentValue;
  }
}
