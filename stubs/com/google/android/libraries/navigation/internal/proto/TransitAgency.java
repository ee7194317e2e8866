// Stand-in for the navigation SDK's transit agency proto: bit 1 name, bit 2 display name set.
package com.google.android.libraries.navigation.internal.proto;

public final class TransitAgency {
  public int presentFields;
  public String name = "";
  public String displayName = "";
}
