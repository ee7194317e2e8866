// Stand-in for the navigation SDK's click bindings: a click listener that hands the model and the clicked view to an action.
package com.google.android.libraries.navigation.internal.ed;

import android.view.View;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

public final class ClickBindings {
  private ClickBindings() {}

  public static <T extends BindableModel> Binding<T, View.OnClickListener> of(BindableModel.ModelClickAction<T> action) {
    return new Binding<T, View.OnClickListener>() {
      @Override
      public View.OnClickListener getValue(T model) {
        return view -> action.onModelClick(model, view);
      }

      @Override
      public boolean isConstant() {
        return false;
      }
    };
  }
}
