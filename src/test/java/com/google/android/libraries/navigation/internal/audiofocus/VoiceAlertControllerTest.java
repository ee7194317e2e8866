/*
 * Runs AlertController against a stub audio engine and a stub playback callback, and records every
 * call in one list to pin down their order. Each alert starts, sets volume 7 from its settings,
 * releases focus and finishes. A turn instruction with vibration enabled also posts a
 * VibrationEvent carrying its pattern on the shared EventSink. Time is driven by idling the
 * Robolectric main looper, so delays complete only when the test advances the clock.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.google.android.libraries.navigation.internal.alerts.AlertPlayback;
import com.google.android.libraries.navigation.internal.alerts.AlertSettings;
import com.google.android.libraries.navigation.internal.alerts.FinishReason;
import com.google.android.libraries.navigation.internal.events.LocationTag;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorProvider;
import com.google.android.libraries.navigation.internal.df.bb_2;
import com.google.android.libraries.navigation.internal.df.bd_2;
import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.eventbus.EventSubscriber;
import com.google.android.libraries.navigation.internal.vi.b_2;
import com.google.android.libraries.navigation.internal.aaw.ew;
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
  /**
   * Ordered log shared by the engine and callback stubs, so one list assertion checks the whole
   * sequence.
   */
  private final List<String> events = new ArrayList<>();

  /**
   * Bus handed to PatternVibrationProvider; a test that subscribes to it can capture the vibration
   * patterns that are posted.
   */
  private final EventSink bus = new EventSink();

  /**
   * Shortcut for a DELAY alert whose only input is the delay string and which has vibration off.
   */
  private AlertController controller(String delayMs) {
    return controller(new AlertRequest(AlertRequest.Type.DELAY, delayMs, null, 0, null), false);
  }

  private AlertController controller(AlertRequest request, boolean vibrate) {
    AudioEngine engine = new AudioEngine() {
      // Every volume request is granted, so the runs never take a refused-focus path. The 7 in the
      // settings Config is what later appears as "volume 7".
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
        new AudioManager2(engine, null, null, null, null, new PatternVibrationProvider(bus), null), s -> false,
        request, new AlertSettings(new AlertSettings.Config(100, false, 7), false, vibrate, false),
        callback, app, app.getResources(), null);
  }

  @Test
  public void alertPlaysThroughControllerAndGivesFocusBack() {
    // A 300 ms delay alert reports started 300 and finishes as FINISHED_NON_AUDIO once the looper
    // has advanced 300 ms.
    controller("300").start();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    assertEquals(List.of("started 300", "volume 7", "focus released", "finished FINISHED_NON_AUDIO"), events);
  }

  @Test
  public void turnInstructionVibratesItsPattern() {
    List<long[]> patterns = new ArrayList<>();
    bus.register(patterns, new ew.b_2<Class<?>, EventSubscriber<?>>().b(VibrationEvent.class,
        new EventSubscriber<List<long[]>>(VibrationEvent.class, patterns) {
          @Override public void dispatch(LocationTag e) { target.add(((VibrationEvent) e).pattern); }
        }).a());
    AlertRequest request = new AlertRequest(AlertRequest.Type.SPEECH, "", null, 0, null);
    request.instruction = new b_2(b_2.b_3.ACT, new bd_2(new bb_2(bb_2.Type.TURN, bb_2.Side.LEFT)));
    // The pattern 0, 200, 300, 200, 300, 500 adds up to 1500 ms. That total matches the "started
    // 1500" entry and the 1500 ms the looper is advanced.
    controller(request, true).start();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    assertArrayEquals(new long[] {0, 200, 300, 200, 300, 500}, patterns.get(0));
    assertEquals(List.of("started 1500", "volume 7", "focus released", "finished FINISHED_NON_AUDIO"), events);
  }

  @Test
  public void pausedAlertReportsCancelled() {
    // The looper is idled without advancing time, so the 5000 ms alert is still running when pause
    // is called. The log still shows volume set and focus released, and the finish reason becomes
    // CANCELLED.
    AlertController c = controller("5000");
    c.start();
    shadowOf(Looper.getMainLooper()).idle();
    c.pause();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("started 5000", "volume 7", "focus released", "finished CANCELLED"), events);
  }
}
