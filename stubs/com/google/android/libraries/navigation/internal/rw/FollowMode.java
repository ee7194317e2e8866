// Stand-in for the navigation SDK's camera follow mode.
package com.google.android.libraries.navigation.internal.rw;

public enum FollowMode { LOCATION_ONLY, LOCATION_AND_BEARING }
