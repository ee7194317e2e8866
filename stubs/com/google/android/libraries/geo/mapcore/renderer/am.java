// Stand-in for the renderer's layer type.
package com.google.android.libraries.geo.mapcore.renderer;

public interface am {
}
