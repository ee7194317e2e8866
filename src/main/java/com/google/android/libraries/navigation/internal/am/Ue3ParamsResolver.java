/*
 * Wraps another binding and returns FabLayouts.resolveUe3Params applied to that binding and the
 * model being bound.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

/**
 * Supplies the model's ue3Params() as the clickable frame's logging params.
 */
public final class Ue3ParamsResolver implements Binding {
   private Binding delegate;

   public Ue3ParamsResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveUe3Params(this.delegate, model);
   }

   /**
    * Never constant, since the params come from the model handed to getValue.
    */
   @Override
   public final boolean isConstant() {
      return false;
   }
}
