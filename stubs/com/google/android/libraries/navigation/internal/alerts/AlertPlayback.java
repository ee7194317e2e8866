// Stand-in for the navigation SDK's alert playback interfaces: the controller and the caller's callback.
package com.google.android.libraries.navigation.internal.alerts;

public final class AlertPlayback {
  private AlertPlayback() {}

  public interface Controller {}

  public interface Callback {
    void onStarted(long durationMs);

    void onFinished(FinishReason reason);
  }
}
