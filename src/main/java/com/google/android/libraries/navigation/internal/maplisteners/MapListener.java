/*
 * Combines RenderListener and LifecycleListener callbacks in one interface, adding nothing.
 */
package com.google.android.libraries.navigation.internal.maplisteners;

import com.google.android.libraries.navigation.internal.mapevents.RenderListener;

public interface MapListener extends RenderListener, LifecycleListener {}
