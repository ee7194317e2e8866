/*
 * Binding that maps the delegate's GnssEmptyHolderB to an ImageView scale type: FIT_CENTER when
 * isFitCenter() is true and CENTER otherwise. FabLayouts binds it to the inner icon's SCALE_TYPE.
 */
package com.google.android.libraries.navigation.internal.am;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

public final class ScaleTypeResolver implements Binding {
   private Binding delegate;

   public ScaleTypeResolver(Binding delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getValue(BindableModel model) {
      return FabLayouts.resolveScaleType(this.delegate, model);
   }

   @Override
   public final boolean isConstant() {
      return false;
   }
}
