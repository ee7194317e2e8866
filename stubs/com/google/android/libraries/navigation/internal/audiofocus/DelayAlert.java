// Stand-in for the navigation SDK's silent pause alert: starts at once and finishes after its delay.
package com.google.android.libraries.navigation.internal.audiofocus;

import android.os.Handler;
import android.os.Looper;

final class DelayAlert implements Alert {
  private final long delayMs;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private Runnable finish;

  DelayAlert(long delayMs) {
    this.delayMs = delayMs;
  }

  @Override public boolean isDone() { return true; }

  @Override public long getDuration() { return delayMs; }

  @Override public SoundSourceType getAudioType() { return SoundSourceType.NON_AUDIO; }

  @Override
  public void attachListener(AlertListener listener) {
    listener.onStarted(this);
    finish = () -> listener.onFinished(this);
    handler.postDelayed(finish, delayMs);
  }

  @Override
  public void stop() {
    if (finish != null) {
      handler.removeCallbacks(finish);
      handler.post(finish);
      finish = null;
    }
  }
}
