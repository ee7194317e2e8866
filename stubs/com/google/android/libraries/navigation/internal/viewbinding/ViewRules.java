// Stand-in for the navigation SDK's relative-layout rule list (the value of RELATIVE_LAYOUT_RULES).
package com.google.android.libraries.navigation.internal.viewbinding;

public final class ViewRules {
  private ViewRules() {}

  public static LayoutRule[] of(LayoutRule... rules) {
    return rules.clone();
  }
}
