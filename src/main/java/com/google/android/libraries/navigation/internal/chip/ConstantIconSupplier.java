/*
 * Returns the icon fixed at construction for any model and context, ignoring both. A null icon
 * still passes build's icon check, because that check sees this wrapper.
 */
package com.google.android.libraries.navigation.internal.chip;

import android.content.Context;

import com.google.android.libraries.navigation.internal.viewbinding.bq;
import com.google.android.libraries.navigation.internal.viewbinding.cq;
import com.google.android.libraries.navigation.internal.qz.ae_2;

public final class ConstantIconSupplier implements bq {
  private ae_2 icon;

  public ConstantIconSupplier(ae_2 icon) {
    this.icon = icon;
  }

  @Override
  public final Object a(cq model, Context context) {
    return this.icon;
  }
}
