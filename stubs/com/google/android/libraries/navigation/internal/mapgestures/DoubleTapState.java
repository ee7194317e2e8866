// Stand-in for the gesture handler's double-tap states.
package com.google.android.libraries.navigation.internal.mapgestures;

final class DoubleTapState {
  static final int IDLE = 0;
  static final int TAPPED = 1;
  static final int DRAGGING = 2;

  private DoubleTapState() {}
}
