// Stand-in for the map renderer's pixel scale factor source.
package com.google.android.libraries.navigation.internal.rendering;

public interface ScaleFactorProvider {
  float getScaleFactor();
}
