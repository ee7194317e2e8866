/*
 * Joins TileEventListener with LifecycleListener's start, stop, pause and resume callbacks.
 */
package com.google.android.libraries.navigation.internal.maplisteners;

import com.google.android.libraries.navigation.internal.mapevents.TileEventListener;

public interface TileListener extends TileEventListener, LifecycleListener {}
