/*
 * Wraps another binding and returns FabLayouts.resolveOrder applied to that binding and the model
 * being bound.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

/**
 * Supplies the model's index() as the clickable frame's layout gravity.
 */
public final class LayoutGravityResolver implements Binding {
   private Binding delegate;

   public LayoutGravityResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveOrder(this.delegate, model);
   }

   /**
    * Never constant, since the gravity value is read from the model passed in.
    */
   @Override
   public final boolean isConstant() {
      return false;
   }
}
