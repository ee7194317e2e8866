/*
 * Wraps another binding and yields FabLayouts.resolveExtra for that binding and the model being
 * bound.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

/**
 * Supplies the model's extra() as the icon frame's alpha.
 */
public final class AlphaResolver implements Binding {
   private Binding delegate;

   public AlphaResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveExtra(this.delegate, model);
   }

   /**
    * Never constant, since the value depends on the model passed to getValue.
    */
   @Override
   public final boolean isConstant() {
      return false;
   }
}
