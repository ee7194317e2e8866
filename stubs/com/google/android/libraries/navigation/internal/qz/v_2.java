// Stand-in for the navigation SDK's colour value: resolved to a colour int against a context.
package com.google.android.libraries.navigation.internal.qz;

import android.content.Context;
import android.content.res.ColorStateList;

public interface v_2 extends ChipColor {
  int b(Context context);

  @Override
  default ColorStateList resolve(Context context) {
    return ColorStateList.valueOf(b(context));
  }
}
