// Stand-in for the navigation SDK's alert sequence: plays the added alerts one after another as one alert.
package com.google.android.libraries.navigation.internal.audiofocus;

import java.util.ArrayList;
import java.util.List;

final class AlertBuilder {
  private final List<Alert> alerts = new ArrayList<>();

  void add(Alert alert) {
    if (alert != null) {
      alerts.add(alert);
    }
  }

  Alert build() {
    return alerts.size() == 1 ? alerts.get(0) : new Sequence(new ArrayList<>(alerts));
  }

  private static final class Sequence implements Alert {
    private final List<Alert> parts;
    private int current = -1;

    Sequence(List<Alert> parts) {
      this.parts = parts;
    }

    @Override
    public boolean isDone() {
      for (Alert a : parts) {
        if (!a.isDone()) return false;
      }
      return true;
    }

    @Override
    public long getDuration() {
      long total = 0;
      for (Alert a : parts) {
        if (a.getDuration() < 0) return -1;
        total += a.getDuration();
      }
      return total;
    }

    @Override
    public SoundSourceType getAudioType() {
      for (Alert a : parts) {
        if (a.getAudioType() != SoundSourceType.NON_AUDIO) return a.getAudioType();
      }
      return SoundSourceType.NON_AUDIO;
    }

    @Override
    public void attachListener(AlertListener listener) {
      listener.onStarted(this);
      playNext(listener);
    }

    private void playNext(AlertListener listener) {
      if (++current >= parts.size()) {
        listener.onFinished(this);
        return;
      }
      parts.get(current).attachListener(new AlertListener() {
        @Override public void onStarted(Alert alert) {}

        @Override public void onFinished(Alert alert) { playNext(listener); }
      });
    }

    @Override
    public void stop() {
      int playing = current;
      if (playing >= 0 && playing < parts.size()) {
        current = parts.size();
        parts.get(playing).stop();
      }
    }
  }
}
