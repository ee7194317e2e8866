// Stand-in for the navigation SDK's view size: resolved to pixels (or a LayoutParams constant) against a context.
package com.google.android.libraries.navigation.internal.qz;

import android.content.Context;

public interface ChipSize {
  int toPixels(Context context);
}
