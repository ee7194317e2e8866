// Stand-in for the renderer's transit layers.
package com.google.android.libraries.geo.mapcore.renderer;

public enum cu implements am {
  TRANSIT
}
