/*
 * Wraps another binding and yields FabLayouts.resolveFocusable for that binding and the model
 * being bound.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

/**
 * Supplies the model's focusable() value as the clickable state.
 */
public final class ClickableResolver implements Binding {
   private Binding delegate;

   public ClickableResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveFocusable(this.delegate, model);
   }

   /**
    * Not constant, because the result comes from the model handed to getValue.
    */
   @Override
   public final boolean isConstant() {
      return false;
   }
}
