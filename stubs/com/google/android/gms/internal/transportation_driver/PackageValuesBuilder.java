// Stand-in for the builder of the phenotype per-package values (PackageValuesBuilder).
package com.google.android.gms.internal.transportation_driver;

import java.util.ArrayList;
import java.util.List;

public final class PackageValuesBuilder {
  private final List<String> values;
  private String currentValue;

  PackageValuesBuilder(PackageValues source) {
    values = new ArrayList<>(source.values);
    currentValue = source.currentValue;
  }

  public List<String> getValues() {
    return values;
  }

  public PackageValuesBuilder addValue(String value) {
    values.add(value);
    return this;
  }

  public PackageValuesBuilder setCurrentValue(String value) {
    currentValue = value;
    return this;
  }

  public PackageValues build() {
    return new PackageValues(values, currentValue);
  }
}
