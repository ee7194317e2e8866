// Stand-in for the navigation SDK's guidance playback controller.
package com.google.android.libraries.navigation.internal.playback;

public interface PlaybackController {
  void pause();

  void resume();

  void stop();

  ResponseType getResponseType();
}
