// Stand-in for the navigation SDK's layout handle: a named layout whose buildLayout gives its root view node.
package com.google.android.libraries.navigation.internal.viewbinding;

import com.google.android.libraries.navigation.internal.qu.ChipModel;

public class ChildFactory<V extends BindableModel> {
  public final BindableModel.LayoutNamed name;

  public ChildFactory(String layoutName) {
    this.name = () -> layoutName;
  }

  public ChildFactory() {
    this.name = getClass()::getName;
  }

  /** The layout's root node; layouts override it. */
  public ChipModel<V> buildLayout() {
    throw new UnsupportedOperationException("Layout " + name.getLayoutName() + " has no view nodes");
  }
}
