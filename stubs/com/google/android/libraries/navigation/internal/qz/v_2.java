// Stand-in for the navigation SDK's colour value: resolved to a colour int against a context.
package com.google.android.libraries.navigation.internal.qz;

import android.content.Context;

public interface v_2 {
  int b(Context context);
}
