package com.google.android.libraries.navigation.internal.maplisteners;

import com.google.android.libraries.navigation.internal.mapevents.MapEventListener;

/**
 * Combines the map event, data and lifecycle listener callbacks.
 */
public interface CombinedListener extends MapEventListener, DataListener, LifecycleListener {}
