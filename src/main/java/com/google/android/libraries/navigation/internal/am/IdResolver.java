/*
 * Wraps another binding and yields FabLayouts.resolveId for that binding and the model being
 * bound.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

/**
 * Supplies the model's viewId() as the clickable frame's id.
 */
public final class IdResolver implements Binding {
   private Binding delegate;

   public IdResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveId(this.delegate, model);
   }

   /**
    * Never constant, since the id is taken from each model in turn.
    */
   @Override
   public final boolean isConstant() {
      return false;
   }
}
