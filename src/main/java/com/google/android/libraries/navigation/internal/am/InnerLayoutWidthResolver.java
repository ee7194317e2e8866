/*
 * Wraps another binding and returns FabLayouts.resolveMinSize applied to that binding and the
 * model being bound.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

/**
 * Supplies the model's shape(), or defaultSize() without one, as the icon's width.
 */
public final class InnerLayoutWidthResolver implements Binding {
   private Binding delegate;

   public InnerLayoutWidthResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveMinSize(this.delegate, model);
   }

   /**
    * Never constant, since the result depends on the model given to getValue.
    */
   @Override
   public final boolean isConstant() {
      return false;
   }
}
