// Stand-in for the map core's data event listener (marker).
package com.google.android.libraries.navigation.internal.mapevents;

public interface DataEventListener {}
