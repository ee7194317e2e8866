// Stand-in for the map core's tile overlay listener (marker).
package com.google.android.libraries.navigation.internal.tiles;

public interface TileOverlayListener {}
