// Stand-in for the map core's map event listener (marker).
package com.google.android.libraries.navigation.internal.mapevents;

public interface MapEventListener {}
