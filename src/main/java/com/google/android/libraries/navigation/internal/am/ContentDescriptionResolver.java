/*
 * Wraps another binding and returns FabLayouts.resolveProperty applied to that binding and the
 * model being bound.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

/**
 * Supplies the model's property() as the clickable frame's content description.
 */
public final class ContentDescriptionResolver implements Binding {
   private Binding delegate;

   public ContentDescriptionResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveProperty(this.delegate, model);
   }

   /**
    * Never constant, since each model may give a different description.
    */
   @Override
   public final boolean isConstant() {
      return false;
   }
}
