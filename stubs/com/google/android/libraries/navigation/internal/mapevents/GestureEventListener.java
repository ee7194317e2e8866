// Stand-in for the map core's gesture event listener (marker).
package com.google.android.libraries.navigation.internal.mapevents;

public interface GestureEventListener {}
