// Stand-in for the map's logged gesture direction.
package com.google.android.libraries.navigation.internal.gesturelogging;

public enum WindowInfoTracker { UP, DOWN }
