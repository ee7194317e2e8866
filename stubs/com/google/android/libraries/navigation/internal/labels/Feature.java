// Stand-in for the map core's label feature store (marker).
package com.google.android.libraries.navigation.internal.labels;

public interface Feature {}
