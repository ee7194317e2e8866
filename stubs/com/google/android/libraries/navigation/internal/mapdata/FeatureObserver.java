// Stand-in for the map core's feature observer (marker).
package com.google.android.libraries.navigation.internal.mapdata;

public interface FeatureObserver {}
