// Stand-in for the map core's render listener (marker).
package com.google.android.libraries.navigation.internal.mapevents;

public interface RenderListener {}
