package com.google.android.libraries.navigation.internal.audiofocus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceAudioFocusTest {
  @Test
  public void guidanceTakesFocusDucksOthersUnducksAndGivesFocusBack() {
    Application app = RuntimeEnvironment.getApplication();
    List<String> playback = new ArrayList<>();
    PlaybackController player = new PlaybackController() {
      @Override public void pause() { playback.add("pause"); }
      @Override public void resume() { playback.add("resume"); }
      @Override public void stop() { playback.add("stop"); }
      @Override public ResponseType getResponseType() { return ResponseType.GUIDANCE; }
    };
    EventSink bus = new EventSink();
    List<Integer> focus = new ArrayList<>();
    bus.register(focus, new ew.b_2<Class<?>, EventSubscriber<?>>().b(FocusChangedEvent.class,
        new EventSubscriber<List<Integer>>(FocusChangedEvent.class, focus, SensorFeature.UI_THREAD) {
          @Override public void dispatch(LocationTag e) { target.add(((FocusChangedEvent) e).state); }
        }).a());
    long[] now = {10_000};
    Clock clock = new Clock() {
      @Override public long currentTimeMillis() { return now[0]; }
      @Override public long elapsedRealtime() { return now[0]; }
    };
    VolumeController controller = AudioFocusController.create(app, () -> VoiceSettings.Mode.OFF, player,
        new PreferenceStore(app), bus, clock, null, null, ExecutorProvider.getInstance());
    AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

    // Guidance speaks: transient focus that lets other audio duck.
    assertEquals(FocusGrant.AUDIOFOCUS_ALL, controller.getVolumeFor(ResponseType.GUIDANCE));
    assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK,
        shadowOf(audio).getLastAudioFocusRequest().durationHint);

    // The recognizer processes: playback pauses and other audio is ducked; back to idle un-ducks 100 ms later.
    bus.post(new StateEvent(FocusState.PROCESSING.ordinal()));
    bus.post(new StateEvent(FocusState.IDLE.ordinal()));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    assertEquals(List.of(FocusStatus.DEFAULT, FocusStatus.DUCKED, FocusStatus.DEFAULT), focus);
    assertEquals(List.of("pause"), playback);

    // Without a route to hand over to, the controller reports muted and gives the focus back.
    assertEquals(true, controller.isMuted());
    assertNotNull(shadowOf(audio).getLastAbandonedAudioFocusRequest());
  }
}
