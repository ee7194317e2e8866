// Stand-in for the navigation SDK's SVG decoder: parses bytes or a resource into a document (b_2).
package com.google.android.libraries.navigation.internal.aia;

import android.content.res.Resources;

public interface e_2 {
  b_2 a(byte[] data);

  b_2 a(Resources resources, int resourceId);
}
