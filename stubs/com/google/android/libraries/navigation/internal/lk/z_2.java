// Stand-in for the navigation SDK's picture loader.
package com.google.android.libraries.navigation.internal.lk;

import android.content.res.Resources;
import android.graphics.Picture;

/** Loads the picture of a resource. */
public interface z_2 {
  Picture b(Resources resources, int resourceId);
}
