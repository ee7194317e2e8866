// Stand-in for the navigation SDK's colour: resolved to a colour state list against a context.
package com.google.android.libraries.navigation.internal.qz;

import android.content.Context;
import android.content.res.ColorStateList;

public interface ChipColor {
  ColorStateList resolve(Context context);
}
