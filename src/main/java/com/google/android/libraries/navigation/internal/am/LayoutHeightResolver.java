/*
 * Wraps another binding and returns FabLayouts.resolveDefaultHeight applied to that binding and
 * the model being bound.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

/**
 * Supplies the model's defaultSize() as the button frame's height.
 */
public final class LayoutHeightResolver implements Binding {
   private Binding delegate;

   public LayoutHeightResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveDefaultHeight(this.delegate, model);
   }

   /**
    * Not constant, because the height comes from the model given to getValue.
    */
   @Override
   public final boolean isConstant() {
      return false;
   }
}
