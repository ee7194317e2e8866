// Stand-in for the map core's indoor tile id (tracked by level controllers).
package com.google.android.libraries.navigation.internal.indoormodel;

public final class IndoorTileId {}
