/*
 * Binding that returns the index() of the GnssEmptyHolderB the delegate yields for a model,
 * through FabLayouts.resolveLevel. FabLayouts binds it to the outer container's LAYOUT_GRAVITY.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

public final class ContainerGravityResolver implements Binding {
   private Binding delegate;

   public ContainerGravityResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveLevel(this.delegate, model);
   }

   @Override
   public final boolean isConstant() {
      return false;
   }
}
