// Stand-in for the navigation SDK's driving-restriction helper (its restrictions come from a server); refresh asks again.
package com.google.android.libraries.navigation.internal.restrictions;

public class RestrictionHelper {
  public void refresh() {}
}
