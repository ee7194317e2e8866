/*
 * Wraps another binding and returns FabLayouts.resolveDefaultWidth applied to that binding and the
 * model being bound.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

/**
 * Supplies the model's defaultSize() as the button frame's width.
 */
public final class LayoutWidthResolver implements Binding {
   private Binding delegate;

   public LayoutWidthResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveDefaultWidth(this.delegate, model);
   }

   /**
    * Never constant, since the width is taken from the model passed in.
    */
   @Override
   public final boolean isConstant() {
      return false;
   }
}
