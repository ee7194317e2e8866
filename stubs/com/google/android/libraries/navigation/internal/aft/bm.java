// Stand-in for the navigation SDK's realtime schedule status proto enum.
package com.google.android.libraries.navigation.internal.aft;

public enum bm { ON_TIME, EARLY, LATE, REALTIME_ONLY }
