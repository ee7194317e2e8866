// Stand-in for the navigation SDK's travel mode enum.
package com.google.android.libraries.navigation.internal.travel;

public enum TravelMode { DRIVE, BICYCLE, WALK, TWO_WHEELER, TAXICAB, MIXED }
