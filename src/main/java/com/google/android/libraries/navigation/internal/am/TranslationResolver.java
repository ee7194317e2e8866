/*
 * Wraps another binding and returns FabLayouts.resolveNumber applied to that binding and the model
 * being bound.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

/**
 * Supplies the model's number() as the outer container's vertical translation.
 */
public final class TranslationResolver implements Binding {
   private Binding delegate;

   public TranslationResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveNumber(this.delegate, model);
   }

   /**
    * Not constant, because the translation is read from each model passed in.
    */
   @Override
   public final boolean isConstant() {
      return false;
   }
}
