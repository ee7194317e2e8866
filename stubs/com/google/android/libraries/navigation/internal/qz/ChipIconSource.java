// Stand-in for the navigation SDK's chip icon source (the icon a chip or card shows), drawn against a context.
package com.google.android.libraries.navigation.internal.qz;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ChipIconSource {
  Drawable drawable(Context context);
}
