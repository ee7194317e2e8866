/*
 * Wraps another binding and yields FabLayouts.resolveAttribute for that binding and the current
 * model.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

/**
 * Supplies the model's attribute() as the background frame's background.
 */
public final class BackgroundResolver implements Binding {
   private Binding delegate;

   public BackgroundResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveAttribute(this.delegate, model);
   }

   /**
    * Reports not constant, because each model can give a different value.
    */
   @Override
   public final boolean isConstant() {
      return false;
   }
}
