/*
 * Wraps another binding and returns FabLayouts.resolveMaxSize applied to that binding and the
 * model being bound.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

/**
 * Supplies the model's shape(), or defaultSize() without one, as the icon's height.
 */
public final class InnerLayoutHeightResolver implements Binding {
   private Binding delegate;

   public InnerLayoutHeightResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveMaxSize(this.delegate, model);
   }

   /**
    * Not constant, because the result depends on the model given to getValue.
    */
   @Override
   public final boolean isConstant() {
      return false;
   }
}
