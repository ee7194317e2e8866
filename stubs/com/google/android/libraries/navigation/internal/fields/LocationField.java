// Stand-in for the navigation SDK's named location field key.
package com.google.android.libraries.navigation.internal.fields;

public final class LocationField {
  public final String name;

  public LocationField(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof LocationField && ((LocationField) o).name.equals(name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }
}
