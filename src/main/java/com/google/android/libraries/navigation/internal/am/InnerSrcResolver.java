/*
 * Wraps another binding and yields FabLayouts.resolveMetadata for that binding and the model being
 * bound.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

/**
 * Supplies the model's metadata() as the icon image.
 */
public final class InnerSrcResolver implements Binding {
   private Binding delegate;

   public InnerSrcResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveMetadata(this.delegate, model);
   }

   /**
    * Reports not constant, because the image comes from each model.
    */
   @Override
   public final boolean isConstant() {
      return false;
   }
}
