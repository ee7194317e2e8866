/*
 * Joins OverlayEventListener and TileOverlayListener in one interface without adding methods, so
 * one object takes both callbacks.
 */
package com.google.android.libraries.navigation.internal.maplisteners;

import com.google.android.libraries.navigation.internal.mapevents.OverlayEventListener;
import com.google.android.libraries.navigation.internal.tiles.TileOverlayListener;

public interface OverlayListener extends OverlayEventListener, TileOverlayListener {}
