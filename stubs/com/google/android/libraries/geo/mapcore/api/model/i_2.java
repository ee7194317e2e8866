// Stand-in for the map core's feature id (a building's id): equal when the id text is equal.
package com.google.android.libraries.geo.mapcore.api.model;

public final class i_2 {
  public final String a;

  public i_2(String id) {
    this.a = id;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof i_2 && ((i_2) o).a.equals(a);
  }

  @Override
  public int hashCode() {
    return a.hashCode();
  }
}
