// Stand-in for the map's logged gesture types.
package com.google.android.libraries.navigation.internal.gesturelogging;

public enum GestureType { DRAG, DOUBLE_TAP, PINCH_OPEN, PINCH_CLOSED, TWO_FINGER_DRAG, ROLL }
