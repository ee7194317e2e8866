/*
 * Binding that returns the selected() flag of the GnssEmptyHolderB the delegate yields for a
 * model. FabLayouts binds it to LONG_CLICKABLE, and it reports that it is not constant.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

public final class LongClickableResolver implements Binding {
   private Binding delegate;

   public LongClickableResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveSelected(this.delegate, model);
   }

   @Override
   public final boolean isConstant() {
      return false;
   }
}
