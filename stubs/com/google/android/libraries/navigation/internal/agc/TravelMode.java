// Stand-in for the navigation SDK's travel modes.
package com.google.android.libraries.navigation.internal.agc;

public enum TravelMode { DRIVE, BICYCLE, WALK, TWO_WHEELER }
