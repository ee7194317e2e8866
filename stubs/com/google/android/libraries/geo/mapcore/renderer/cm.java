// Stand-in for the renderer's indoor layers.
package com.google.android.libraries.geo.mapcore.renderer;

public enum cm implements am {
  INDOOR_LINES
}
