/*
 * Binding that returns the transition() of the GnssEmptyHolderB the delegate yields for a model.
 * FabLayouts binds it as the outer pre-draw callback only when animateOnPreDraw is set.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

public final class PreDrawTransitionResolver implements Binding {
   private Binding delegate;

   public PreDrawTransitionResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveTransition(this.delegate, model);
   }

   @Override
   public final boolean isConstant() {
      return false;
   }
}
