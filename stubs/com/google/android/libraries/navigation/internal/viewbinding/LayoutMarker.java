// Stand-in for the navigation SDK's anonymous binding key marking a view group of a layout.
package com.google.android.libraries.navigation.internal.viewbinding;

public final class LayoutMarker extends BindingKey {
  public LayoutMarker() {
    super("marker");
  }
}
