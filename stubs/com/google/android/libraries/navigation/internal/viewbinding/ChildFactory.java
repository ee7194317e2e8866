// Stand-in for the navigation SDK's layout handle: the named layout a binding was built from.
package com.google.android.libraries.navigation.internal.viewbinding;

public class ChildFactory<V extends BindableModel> {
  public final BindableModel.LayoutNamed name;

  public ChildFactory(String layoutName) {
    this.name = () -> layoutName;
  }
}
