// Stand-in for the navigation SDK's transit line proto: its colors.
package com.google.android.libraries.navigation.internal.proto;

public final class TransitLine {
  public LineColors colors;
}
