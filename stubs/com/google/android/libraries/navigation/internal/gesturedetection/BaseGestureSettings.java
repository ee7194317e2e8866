// Stand-in for the map's gesture settings base.
package com.google.android.libraries.navigation.internal.gesturedetection;

public class BaseGestureSettings {}
