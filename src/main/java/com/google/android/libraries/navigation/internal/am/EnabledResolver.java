/*
 * Wraps another binding and yields FabLayouts.resolveChecked for that binding and the model being
 * bound.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

/**
 * Supplies the model's checked() value as the enabled state.
 */
public final class EnabledResolver implements Binding {
   private Binding delegate;

   public EnabledResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveChecked(this.delegate, model);
   }

   /**
    * Reports not constant, because the value comes from the model passed in.
    */
   @Override
   public final boolean isConstant() {
      return false;
   }
}
