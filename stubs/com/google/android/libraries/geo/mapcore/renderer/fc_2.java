// Stand-in for the renderer's shader state (marker).
package com.google.android.libraries.geo.mapcore.renderer;

public interface fc_2 {
}
