/*
 * Binding that picks one of FabLayouts' shared fade transitions from the delegate's
 * GnssEmptyHolderB: showAnimation when isShown() is true and hideAnimation otherwise. FabLayouts
 * uses it as the inner icon's pre-draw callback.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

public final class VisibilityTransitionResolver implements Binding {
   private Binding delegate;

   public VisibilityTransitionResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveVisibilityTransition(this.delegate, model);
   }

   @Override
   public final boolean isConstant() {
      return false;
   }
}
