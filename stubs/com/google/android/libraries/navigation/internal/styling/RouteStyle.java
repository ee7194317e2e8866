// Stand-in for the map renderer's route style.
package com.google.android.libraries.navigation.internal.styling;

public interface RouteStyle {}
