// Stand-in for the map's camera tracking mode.
package com.google.android.libraries.navigation.internal.tracking;

public enum TrackingMode { OFF, FOLLOW, FOLLOW_BEARING }
