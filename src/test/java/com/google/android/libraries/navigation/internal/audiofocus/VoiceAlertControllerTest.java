package com.google.android.libraries.navigation.internal.audiofocus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.google.android.libraries.navigation.internal.alerts.AlertPlayback;
import com.google.android.libraries.navigation.internal.alerts.AlertSettings;
import com.google.android.libraries.navigation.internal.alerts.FinishReason;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorProvider;
import com.google.android.libraries.navigation.internal.requests.AlertRequest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceAlertControllerTest {
  private final List<String> events = new ArrayList<>();

  private AlertController controller(String delayMs) {
    AudioEngine engine = new AudioEngine() {
      @Override public int getVolumeFor(AlertSettings s) { return FocusResult.GRANTED; }
      @Override public void setVolume(int v) { events.add("volume " + v); }
      @Override public void abandonFocus() { events.add("focus released"); }
    };
    AlertPlayback.Callback callback = new AlertPlayback.Callback() {
      @Override public void onStarted(long ms) { events.add("started " + ms); }
      @Override public void onFinished(FinishReason r) { events.add("finished " + r); }
    };
    Application app = RuntimeEnvironment.getApplication();
    return new AlertController(ExecutorProvider.getInstance(),
        new AudioManager2(engine, null, null, null, null, null, null), s -> false,
        new AlertRequest(AlertRequest.Type.DELAY, delayMs, null, 0, null),
        new AlertSettings(new AlertSettings.Config(100, false, 7), false, false, true),
        callback, app, app.getResources(), null);
  }

  @Test
  public void alertPlaysThroughControllerAndGivesFocusBack() {
    controller("300").start();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    assertEquals(List.of("started 300", "volume 7", "focus released", "finished FINISHED_NON_AUDIO"), events);
  }

  @Test
  public void pausedAlertReportsCancelled() {
    AlertController c = controller("5000");
    c.start();
    shadowOf(Looper.getMainLooper()).idle();
    c.pause();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("started 5000", "volume 7", "focus released", "finished CANCELLED"), events);
  }
}
