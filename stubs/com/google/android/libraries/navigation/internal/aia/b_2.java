// Stand-in for the navigation SDK's parsed SVG document: a() gives its rendering.
package com.google.android.libraries.navigation.internal.aia;

public interface b_2 {
  a_2 a();
}
