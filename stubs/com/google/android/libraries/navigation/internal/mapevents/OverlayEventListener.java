// Stand-in for the map core's overlay event listener (marker).
package com.google.android.libraries.navigation.internal.mapevents;

public interface OverlayEventListener {}
