/*
 * Wraps another binding and yields FabLayouts.resolveImage for that binding and the model being
 * bound.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

/**
 * Supplies the model's image() as the background image.
 */
public final class SrcResolver implements Binding {
   private Binding delegate;

   public SrcResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveImage(this.delegate, model);
   }

   /**
    * Never constant, since the image is taken from the model given to getValue.
    */
   @Override
   public final boolean isConstant() {
      return false;
   }
}
