/*
 * Supplies the same boolean for every model and context, ignoring both arguments; setAlwaysEnabled
 * uses it as the enabled binding.
 */
package com.google.android.libraries.navigation.internal.chip;

import android.content.Context;

import com.google.android.libraries.navigation.internal.viewbinding.bq;
import com.google.android.libraries.navigation.internal.viewbinding.cq;

public final class ConstantBooleanSupplier implements bq {
  private boolean value;

  public ConstantBooleanSupplier(boolean value) {
    this.value = value;
  }

  @Override
  public final Object a(cq model, Context context) {
    return value;
  }
}
