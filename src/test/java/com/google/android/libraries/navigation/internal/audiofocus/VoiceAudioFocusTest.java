/*
 * Exercises the controller built by AudioFocusController.create with a fixed clock at 10000 ms, a
 * playback stub that logs pause, resume and stop, and voice mode OFF. One test follows audio focus
 * through a guidance request and recognizer state events on an EventSink, checking the focus-state
 * events and the final release. The other adds a media route and a stored preference, then checks
 * the return value, the router's route and the playback calls around one guidance request.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import com.google.android.libraries.navigation.internal.events.LocationTag;
import com.google.android.libraries.navigation.internal.clock.Clock;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorProvider;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.eventbus.EventSubscriber;
import com.google.android.libraries.navigation.internal.focusevents.FocusChangedEvent;
import com.google.android.libraries.navigation.internal.guidance.VoiceSettings;
import com.google.android.libraries.navigation.internal.le.m_2;
import com.google.android.libraries.navigation.internal.playback.FocusStatus;
import com.google.android.libraries.navigation.internal.playback.PlaybackController;
import com.google.android.libraries.navigation.internal.playback.ResponseType;
import com.google.android.libraries.navigation.internal.settings.PreferenceStore;
import com.google.android.libraries.navigation.internal.speech.SpeechProtos.Recognizer.FocusState;
import com.google.android.libraries.navigation.internal.speechevents.StateEvent;
import com.google.android.libraries.navigation.internal.aaw.ew;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import l1.j0_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceAudioFocusTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final List<String> playback = new ArrayList<>();

  /**
   * Both tests share this setup and pass in their own bus and preferences. The clock never moves,
   * so any timing in the controller comes from the main looper the tests advance.
   */
  private VolumeController controller(EventSink bus, PreferenceStore prefs) {
    long[] now = {10_000};
    Clock clock = new Clock() {
      @Override public long currentTimeMillis() { return now[0]; }
      @Override public long elapsedRealtime() { return now[0]; }
    };
    PlaybackController player = new PlaybackController() {
      @Override public void pause() { playback.add("pause"); }
      @Override public void resume() { playback.add("resume"); }
      @Override public void stop() { playback.add("stop"); }
      @Override public ResponseType getResponseType() { return ResponseType.GUIDANCE; }
    };
    return AudioFocusController.create(app, () -> VoiceSettings.Mode.OFF, player, prefs, bus, clock, null, null,
        ExecutorProvider.getInstance());
  }

  @Test
  public void guidanceTakesFocusDucksOthersUnducksAndGivesFocusBack() {
    EventSink bus = new EventSink();
    List<Integer> focus = new ArrayList<>();
    // The subscriber is registered for the UI thread, so the collected states arrive in order as
    // the looper runs.
    bus.register(focus, new ew.b_2<Class<?>, EventSubscriber<?>>().b(FocusChangedEvent.class,
        new EventSubscriber<List<Integer>>(FocusChangedEvent.class, focus, SensorFeature.UI_THREAD) {
          @Override public void dispatch(LocationTag e) { target.add(((FocusChangedEvent) e).state); }
        }).a());
    VolumeController controller = controller(bus, new PreferenceStore(app));
    AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

    // Guidance speaks: transient focus that lets other audio duck.
    assertEquals(FocusGrant.AUDIOFOCUS_ALL, controller.getVolumeFor(ResponseType.GUIDANCE));
    // The last focus request made through the platform AudioManager uses the transient may-duck
    // hint.
    assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK,
        shadowOf(audio).getLastAudioFocusRequest().durationHint);

    // The recognizer processes: playback pauses and other audio is ducked; back to idle un-ducks 100 ms later.
    bus.post(new StateEvent(FocusState.PROCESSING.ordinal()));
    bus.post(new StateEvent(FocusState.IDLE.ordinal()));
    // The PROCESSING state yields DUCKED, and the later IDLE state yields DEFAULT only after the
    // 100 ms the looper is advanced. Playback is paused once in that span.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    assertEquals(List.of(FocusStatus.DEFAULT, FocusStatus.DUCKED, FocusStatus.DEFAULT), focus);
    assertEquals(List.of("pause"), playback);

    // Without a route to hand over to, the controller reports muted and gives the focus back.
    assertEquals(true, controller.isMuted());
    assertNotNull(shadowOf(audio).getLastAbandonedAudioFocusRequest());
  }

  @Test
  public void guidanceMovesToTheDeviceSpeakerWhileSpeakingAndBackAfter() {
    // A route named "car" with fixed volume handling is passed to router.t, and the preference
    // m_2.bb is set to false before the controller is built.
    j0_2 router = j0_2.i(app);
    j0_2.g_2 car = new j0_2.g_2("car", j0_2.g_2.VOLUME_HANDLING_FIXED);
    router.t(car);
    PreferenceStore prefs = new PreferenceStore(app);
    prefs.setBoolean(m_2.bb, false);
    VolumeController controller = controller(new EventSink(), prefs);

    // The guidance request returns AUDIOFOCUS_NAV_SUCCESS, and router.m() then reports
    // "DEFAULT_ROUTE". Idling the looper afterwards is what makes resume appear.
    assertEquals(FocusGrant.AUDIOFOCUS_NAV_SUCCESS, controller.getVolumeFor(ResponseType.GUIDANCE));
    assertEquals("DEFAULT_ROUTE", router.m().j());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("resume"), playback);
    // Done speaking: guidance hands the route back and stops.
    assertEquals(false, controller.isMuted());
    // After isMuted returns false, another idle is needed before router.m() is the car route again
    // and stop is logged.
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(car, router.m());
    assertEquals(List.of("resume", "stop"), playback);
  }
}
