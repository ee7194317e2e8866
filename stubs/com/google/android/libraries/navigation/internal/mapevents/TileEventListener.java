// Stand-in for the map core's tile event listener (marker).
package com.google.android.libraries.navigation.internal.mapevents;

public interface TileEventListener {}
