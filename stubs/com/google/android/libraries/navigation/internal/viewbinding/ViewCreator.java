// Stand-in for the navigation SDK's view creator: builds a layout's node tree into real views bound in its environment.
package com.google.android.libraries.navigation.internal.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import com.google.android.libraries.navigation.internal.qu.i_2;

public class ViewCreator {
  private final Environment environment;

  public ViewCreator(Environment environment) {
    this.environment = environment;
  }

  /** Builds the layout's views; attaches the root to the parent when attach is true. */
  @SuppressWarnings("unchecked")
  public <V extends BindableModel> ViewBinding<V> create(
      ChildFactory<V> layout, ViewGroup parent, boolean attach, boolean reusable, i_2<?, V> options) {
    View root = layout.buildLayout().build(parent.getContext(), parent, environment, layout);
    if (attach) {
      parent.addView(root);
    }
    return (ViewBinding<V>) ViewBinding.getBinding(root);
  }
}
