/*
 * Runs text-to-speech synthesis end to end on Robolectric's TextToSpeech shadow, then tests the
 * entry limit of the on-disk file cache. The speech cache gets a file checker, a result callback,
 * an engine factory wrapping a TextToSpeech, a numbered file supplier and a recorder. A request
 * for one utterance completes when the main looper idles. The written file is then put into a
 * separate FileCache limited to two entries, whose clock moves forward on every read.
 */
package com.google.android.libraries.navigation.internal.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import com.google.android.libraries.navigation.internal.audio.AudioConfig;
import com.google.android.libraries.navigation.internal.clock.Clock;
import com.google.android.libraries.navigation.internal.params.NavigationConfig;
import com.google.android.libraries.navigation.internal.recording.UtteranceRecorder;
import com.google.android.libraries.navigation.internal.speech.SynthesisRequest;
import com.google.android.libraries.navigation.internal.ttsengine.EngineInitListener;
import com.google.android.libraries.navigation.internal.ttsengine.TtsEngine;
import com.google.android.libraries.navigation.internal.ttsengine.TtsEngineFactory;
import com.google.android.libraries.navigation.internal.ttsengine.VoiceSelector;
import com.google.android.libraries.navigation.internal.voice.Voice;
import java.io.File;
import java.nio.file.Files;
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
public class VoiceSpeechCacheTest {
  @Test
  public void synthesizesToFileAndCacheKeepsItsLimits() throws Exception {
    File dir = Files.createTempDirectory("tts").toFile();
    // A one-element array, so the anonymous factory can keep the engine it created and return it
    // from getEngine.
    TtsEngine[] engine = new TtsEngine[1];
    TtsEngineFactory factory = new TtsEngineFactory() {
      @Override public void initialize(EngineInitListener l, UtteranceRecorder r) {
        // The cache's own init listener is the TextToSpeech init callback, so the onInit call made
        // by hand below reaches the cache.
        engine[0] = new TtsEngine(new TextToSpeech(RuntimeEnvironment.getApplication(), l::onInit));
      }
      @Override public void switchLocale(Locale locale, EngineInitListener l) {}
      @Override public TtsEngine getEngine() { return engine[0]; }
    };
    List<String> recorded = new ArrayList<>();
    List<Boolean> results = new ArrayList<>();
    // Counter for the file supplier: successive requests write s0.wav, s1.wav and so on in the
    // temp directory.
    int[] n = {0};
    TtsSpeechCache cache = TtsSpeechCache.create(
        new SpeechFileChecker() {
          @Override public boolean isAvailable() { return true; }
          // Only non-empty files count as valid, so an empty synthesis output would fail this
          // check.
          @Override public boolean isValid(File f) { return f.length() > 0; }
        },
        (utterance, ok) -> results.add(ok), factory, () -> new File(dir, "s" + n[0]++ + ".wav"),
        recorded::add, new AudioConfig(AudioManager.STREAM_MUSIC),
        new VoiceSelector() {
          @Override public boolean hasVoice() { return false; }
          @Override public Voice voice() { return null; }
        });
    // The device engine reports that it started, and completes what it is given.
    ShadowTextToSpeech device = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    // The shadow is told to report success for synthesizeToFile before any request is made.
    device.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
    // Init is reported as successful before the request, so the request goes to an engine that has
    // already started.
    device.getOnInitListener().onInit(TextToSpeech.SUCCESS);
    TtsUtterance utterance = new TtsUtterance("Turn left", null);
    cache.request(new SynthesisRequest(utterance));
    // Idling the main looper delivers the synthesis result; results and recorded are filled only
    // after this.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(true), results);
    assertEquals(List.of("Turn left"), recorded);
    File spoken = cache.getFile(utterance);
    // The file the cache returns for the utterance holds its text and is non-empty, which isValid
    // requires.
    assertTrue(new String(Files.readAllBytes(spoken.toPath())).contains("Turn left"));

    // The cache keeps at most two files; past that it trims to half, oldest first.
    long[] now = {1_000_000L};
    Clock clock = new Clock() {
      // Every read adds 1,000,000 ms, so each put sees a later time than the one before it and the
      // first put is the oldest.
      @Override public long currentTimeMillis() { return now[0] += 1_000_000L; }
      @Override public long elapsedRealtime() { return 0; }
    };
    File cacheDir = new File(dir, "cache");
    cacheDir.mkdir();
    // Runnable::run runs the cache's work on the calling thread, so any trimming has finished by
    // the time put returns.
    FileCache fileCache = FileCache.create(Runnable::run, clock, new NavigationConfig(30), cacheDir.getPath(), 1 << 20, 2);
    // Putting the synthesized file under key a first makes a the oldest entry.
    assertTrue(fileCache.put(spoken, "a"));
    for (String key : new String[] {"b", "c"}) {
      File f = new File(dir, key);
      Files.write(f.toPath(), key.getBytes());
      assertTrue(fileCache.put(f, key));
    }
    // The third put goes over two entries. Trimming to half keeps one, so a and b, the two oldest,
    // are removed and only c remains; the listing below shows one file left on disk.
    assertNull(fileCache.getPath("a"));
    assertNull(fileCache.getPath("b"));
    assertNotNull(fileCache.getPath("c"));
    assertEquals(1, cacheDir.listFiles().length);
  }
}
