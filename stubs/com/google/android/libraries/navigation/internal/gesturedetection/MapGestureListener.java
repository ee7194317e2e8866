// Stand-in for the map's gesture listener type (the handler's methods are BaseMapGestureListener's).
package com.google.android.libraries.navigation.internal.gesturedetection;

public interface MapGestureListener {}
