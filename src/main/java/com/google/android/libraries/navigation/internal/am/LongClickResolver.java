/*
 * Wraps another binding and yields FabLayouts.resolveAction for that binding and the model being
 * bound.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

/**
 * Runs the model's action() when the long-click listener evaluates it.
 */
public final class LongClickResolver implements Binding {
   private Binding delegate;

   public LongClickResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveAction(this.delegate, model);
   }

   /**
    * Reports not constant, because the result depends on the model given to getValue.
    */
   @Override
   public final boolean isConstant() {
      return false;
   }
}
