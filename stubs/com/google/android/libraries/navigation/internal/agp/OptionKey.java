// Stand-in for the navigation SDK's config option key: a name and the type its value is read as.
package com.google.android.libraries.navigation.internal.agp;

public final class OptionKey {
  /** In the order ConfigSnapshot reads them. */
  public enum OptionType { LONG, BOOLEAN, DOUBLE, INT, LONG_LIST, STRING, INT_LIST, BYTES }

  public final String name;
  public final OptionType type;

  public OptionKey(String name, OptionType type) {
    this.name = name;
    this.type = type;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof OptionKey && ((OptionKey) o).name.equals(name) && ((OptionKey) o).type == type;
  }

  @Override
  public int hashCode() {
    return name.hashCode() * 31 + type.hashCode();
  }

  @Override
  public String toString() {
    return name;
  }
}
