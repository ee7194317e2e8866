// Stand-in for the renderer's line shader state.
package com.google.android.libraries.geo.mapcore.renderer;

public class em implements fc_2 {
}
