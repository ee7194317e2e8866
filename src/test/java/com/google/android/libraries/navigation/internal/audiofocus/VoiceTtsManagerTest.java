/*
 * Checks that TtsManager starts the device text-to-speech engine in the default locale, using
 * Robolectric's shadow engine. The test fires the engine's init callback itself, then drains the
 * main looper so the result reaches the listener. It then synthesizes a phrase to a file through
 * the manager's engine and asks tryInit for a second locale.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorProvider;
import com.google.android.libraries.navigation.internal.proto.ClientConfig;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceTtsManagerTest {
  @Test
  public void initializesEngineInDeviceLocaleAndSpeaks() throws Exception {
    // Only the default locale is marked as available in the shadow engine, which is why Japanese
    // later counts as unsupported.
    ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
    Application app = RuntimeEnvironment.getApplication();
    // Runnable::run runs handed-off work straight away on the calling thread.
    TtsManager manager = new TtsManager(app, ExecutorProvider.getInstance(), Runnable::run,
        () -> new ClientConfig(null), (TtsEngineProvider) TtsEngineHolder.factory.a());
    List<Integer> results = new ArrayList<>();
    manager.initialize(results::add, null);
    // The device engine reports that it started.
    shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(0), results);
    assertEquals(Locale.getDefault(), manager.getEngine().getLocale());

    // The synthesis call must return SUCCESS and the shadow must record "Keep right" as the text
    // it was given.
    File out = new File(app.getCacheDir(), "u.wav");
    assertEquals(TextToSpeech.SUCCESS, manager.getEngine().synthesizeToFile("Keep right", new Bundle(), "1", out.getPath()));
    assertEquals("Keep right",
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSynthesizeToFileText());

    // A later tryInit reports the stored start-up status again; an unsupported locale reports 2.
    assertEquals(true, manager.tryInit(Locale.JAPAN, results::add));
    assertEquals(List.of(0, 2), results);
  }
}
