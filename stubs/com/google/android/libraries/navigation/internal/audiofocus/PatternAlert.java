// Stand-in for the navigation SDK's vibration alert: asks the device (over the event bus) to vibrate its pattern and finishes when the pattern has run.
package com.google.android.libraries.navigation.internal.audiofocus;

import android.os.Handler;
import android.os.Looper;
import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.ok.a_2;

final class PatternAlert implements Alert {
  private final EventSink bus;
  private final long[] pattern;
  private final a_2.a_3.a_4 type;
  private final Handler handler = new Handler(Looper.getMainLooper());

  PatternAlert(EventSink bus, long[] pattern, a_2.a_3.a_4 type) {
    this.bus = bus;
    this.pattern = pattern;
    this.type = type;
  }

  @Override public boolean isDone() { return true; }

  @Override
  public long getDuration() {
    long total = 0;
    for (long part : pattern) {
      total += part;
    }
    return total;
  }

  @Override public SoundSourceType getAudioType() { return SoundSourceType.NON_AUDIO; }

  @Override
  public void attachListener(AlertListener listener) {
    listener.onStarted(this);
    bus.post(new VibrationEvent(pattern, type));
    handler.postDelayed(() -> listener.onFinished(this), getDuration());
  }

  @Override public void stop() {}
}
