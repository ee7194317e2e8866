// Stand-in for the map style's line join types.
package com.google.android.libraries.navigation.internal.mapstyle;

public enum LineJoin { MITER, ROUND, BEVEL }
