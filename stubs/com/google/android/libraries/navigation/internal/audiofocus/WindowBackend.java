// Stand-in for the navigation SDK's media-route transfer states.
package com.google.android.libraries.navigation.internal.audiofocus;

final class WindowBackend {
  static final int IDLE = 0;
  static final int STARTING = 1;
  static final int STARTED = 2;
  static final int STOPPING = 3;

  private WindowBackend() {}
}
