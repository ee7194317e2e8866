// Stand-in for the renderer's renderable (marker).
package com.google.android.libraries.geo.mapcore.renderer;

public interface at {
}
