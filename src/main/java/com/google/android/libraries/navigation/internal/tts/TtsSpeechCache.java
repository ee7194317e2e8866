/*
 * Synthesizes utterances to audio files through a TTS engine and hands out the finished files.
 * create asks the engine factory to initialize. onInitResult then fetches the engine, attaches
 * UtteranceListener, marks the cache ready and starts any request that request queued in the
 * meantime. startSynthesis files each utterance under a key taken from its hash code, and engine
 * callbacks lead to onUtteranceDone or failUtterance, which update the maps and tell the listener.
 * setLocale clears everything and initializes again through the factory. The maps and flags are
 * guarded by this object's lock, while the listener's onSynthesized is called outside it.
 */
package com.google.android.libraries.navigation.internal.tts;

import android.speech.tts.UtteranceProgressListener;

import com.google.android.libraries.navigation.internal.audio.AudioConfig;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.recording.UtteranceRecorder;
import com.google.android.libraries.navigation.internal.speech.SynthesisRequest;
import com.google.android.libraries.navigation.internal.speech.UtteranceCache;
import com.google.android.libraries.navigation.internal.ttsengine.TtsEngine;
import com.google.android.libraries.navigation.internal.ttsengine.TtsEngineFactory;
import com.google.android.libraries.navigation.internal.ttsengine.VoiceSelector;
import com.google.android.libraries.navigation.internal.util.Pair;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Keeps a cache of pre-synthesized TTS utterances. */
public class TtsSpeechCache implements UtteranceCache {

  private static final Logger2 logger = Logger2.forPath("com/google/android/libraries/navigation/internal/og/b");
  private final UtteranceCache.Listener listener;
  private final UtteranceRecorder recorder;
  private final TtsEngineFactory engineFactory;
  private final SpeechFileChecker tracker;
  private final SpeechFileProvider directoryProvider;
  private final AudioConfig audioConfig;
  /**
   * Maps each key to its output file and a done flag. The flag turns true only after
   * onUtteranceDone accepts the file.
   */
  private final Map<String, Pair<File, Boolean>> pendingFiles;
  /**
   * Maps each key to the utterance that owns the file, so results can be reported to the listener.
   */
  private final Map<String, Utterance> utterancesByKey;
  private TtsEngine engine;
  private boolean ready;
  /**
   * At most one request waits for the engine. A newer one replaces it.
   */
  private SynthesisRequest pending;
  private final VoiceSelector storage;

  private TtsSpeechCache(
      SpeechFileChecker tracker,
      UtteranceCache.Listener listener,
      TtsEngineFactory engineFactory,
      SpeechFileProvider directoryProvider,
      UtteranceRecorder recorder,
      AudioConfig audioConfig,
      VoiceSelector storage) {
    this.pendingFiles = new HashMap<>();
    this.utterancesByKey = new HashMap<>();
    this.tracker = tracker;
    this.listener = listener;
    this.engineFactory = engineFactory;
    this.directoryProvider = directoryProvider;
    this.recorder = recorder;
    this.audioConfig = audioConfig;
    this.storage = storage;
  }

  public static TtsSpeechCache create(
      SpeechFileChecker tracker,
      UtteranceCache.Listener listener,
      TtsEngineFactory engineFactory,
      SpeechFileProvider directoryProvider,
      UtteranceRecorder recorder,
      AudioConfig audioConfig,
      VoiceSelector storage) {
    TtsSpeechCache instance =
        new TtsSpeechCache(
            tracker, listener, engineFactory, directoryProvider, recorder, audioConfig, storage);
    instance.registerListener(recorder);
    return instance;
  }

  /**
   * Removes both map entries first and reports failure only if the key was still known, so a key
   * that was already failed or cleared is not reported twice.
   */
  public final void failUtterance(String key) {
    Utterance utterance;
    synchronized (this) {
      this.pendingFiles.remove(key);
      utterance = this.utterancesByKey.remove(key);
    }
    Listener l = this.listener;
    if (l != null && utterance != null) {
      l.onSynthesized(utterance, false);
    }
  }

  private final void registerListener(UtteranceRecorder config) {
    this.engineFactory.initialize(new TtsInitCallback(this), config);
  }

  private final void startSynthesis(SynthesisRequest utd) {
    File f = this.directoryProvider.newFile();
    Utterance utt = utd.utterance;
    String textToSpeak = utt.text();
    // Utterances with equal hash codes share one key and therefore one file.
    String uttId = String.valueOf(utt.hashCode());
    boolean alreadyPending;
    synchronized (this) {
      if (this.pendingFiles.get(uttId) != null) {
        alreadyPending = true;
      } else {
        this.pendingFiles.put(uttId, Pair.of(f, Boolean.FALSE));
        this.utterancesByKey.put(uttId, utt);
        alreadyPending = false;
      }
    }
    // A duplicate key skips synthesis. If the existing entry is already done, the completion path
    // runs on it; otherwise the in-flight synthesis reports when it completes.
    if (alreadyPending) {
      if (getFile(utt) != null) {
        onUtteranceDone(uttId);
      }
      return;
    }
    // The key is registered before these checks so that failUtterance can find and report the
    // utterance.
    if (!this.tracker.isAvailable()) {
      failUtterance(uttId);
      return;
    }
    if (this.storage.hasVoice()) {
      if (!this.engine.setVoice(this.storage.voice())) {
        this.storage.voice();
        failUtterance(uttId);
        return;
      }
    }
    TtsEngine currentEngine = this.engine;
    // The outcome arrives later through UtteranceListener under uttId. Only an immediate -1 fails
    // here.
    int result =
        currentEngine.synthesizeToFile(
            textToSpeak, this.audioConfig.engineOptions(), uttId, f.getAbsolutePath());
    if (result == -1) {
      failUtterance(uttId);
      return;
    }
  }

  @Override
  public final synchronized File getFile(Utterance utt) {
    String quid = String.valueOf(utt.hashCode());
    if (pendingFiles.containsKey(quid) &&
        pendingFiles.get(quid) != null &&
        pendingFiles.get(quid).second) {
      // Returns the file only once it is marked done. Pending or unknown keys give null.
      return pendingFiles.get(quid).first;
    }
    return null;
  }

  @Override
  public void clear() {
    Utterance cancelled;
    synchronized (this) {
      // A queued request that never started is reported as failed before the engine is stopped.
      SynthesisRequest synthCommand = pending;
      cancelled = synthCommand != null ? synthCommand.utterance : null;
      pending = null;
    }
    if (cancelled != null) {
      Listener l = listener;
      if (l != null) {
        l.onSynthesized(cancelled, false);
      }
    }
    TtsEngine engine = this.engine;
    if (engine != null) {
        engine.stop();
    }
    synchronized (this) {
      // Drops any in-flight key, so a later engine callback for it finds no utterance and reports
      // nothing.
      pendingFiles.clear();
      utterancesByKey.clear();
    }
  }

  @Override
  public final void setEnabled(boolean b) {
    // No-op
  }

  @Override
  public void request(SynthesisRequest request) {
    boolean wasReady;
    SynthesisRequest queued;
    synchronized (this) {
      wasReady = this.ready;
      SynthesisRequest synthCommand = pending;
      // Before the cache is ready, the new request is queued and the one it replaces is reported
      // as failed. Once ready, the request starts at once and the queue is left alone.
      queued = wasReady ? null : synthCommand;
      if (!wasReady) {
        pending = request;
      }
    }
    if (queued != null) {
      Utterance cancelled = queued.utterance;
      Listener l = listener;
      if (l != null) {
        l.onSynthesized(cancelled, false);
      }
    }
    if (wasReady) {
      startSynthesis(request);
    }
  }

  @Override
  public void setLocale(Locale locale) {
    synchronized (this) {
      // Requests that arrive during the switch are queued until LocaleInitCallback reports
      // success.
      ready = false;
    }
    clear();
    TtsEngineFactory factory = this.engineFactory;
    factory.switchLocale(locale, new LocaleInitCallback(this));
  }

  public void onInitResult(int status) {
    SynthesisRequest queued;
    // Any non-zero status leaves the cache not ready, so requests keep queuing.
    if (status != 0) {
      return;
    }
    synchronized (this) {
      // The engine is fetched only once. Later init results, such as those after a locale switch,
      // reuse it.
      if (engine == null) {
        TtsEngineFactory factory = this.engineFactory;
        this.engine = factory.getEngine();
        TtsEngine newEngine = this.engine;
        // A missing engine counts as -1. If attaching the listener fails, the method returns
        // without marking the cache ready.
        if ((newEngine != null ? newEngine.setProgressListener(new UtteranceListener()) : -1) != 0) {
          return;
        }
      }
    }
    synchronized (this) {
      this.ready = true;
      SynthesisRequest synthCommand = pending;
      queued = synthCommand != null ? synthCommand : null;
      this.pending = null;
    }
    // Starts outside the lock because startSynthesis takes the lock itself and calls the engine.
    if (queued != null) startSynthesis(queued);
  }

  public void onUtteranceDone(String uttId) {
    File generatedFile;
    Utterance utt;
    synchronized (this) {
      if (pendingFiles.containsKey(uttId) && pendingFiles.get(uttId) != null) {
        generatedFile = pendingFiles.get(uttId).first;
      } else {
        generatedFile = null;
      }
      utt = utterancesByKey.get(uttId);
    }
    // A missing entry, a file the tracker rejects or a lost utterance all end in a failure report.
    if (generatedFile == null ||
        !tracker.isValid(generatedFile) ||
        utt == null) {
      failUtterance(uttId);
      return;
    }
    synchronized (this) {
      // Marks the file as done so that getFile returns it.
      pendingFiles.put(uttId, Pair.of(generatedFile, Boolean.TRUE));
      recorder.record(utt.text());
    }
    Listener l = listener;
    if (l != null) {
      l.onSynthesized(utt, true);
    }
  }

  /**
   * Passes engine progress callbacks to the cache. onStart is ignored, while stops and errors
   * count as failures.
   */
  public class UtteranceListener extends UtteranceProgressListener {

    @Override
    public void onDone(String utteranceId) {
      onUtteranceDone(utteranceId);
    }

    @Override
    public void onError(String utteranceId) {
      failUtterance(utteranceId);
    }

    @Override
    public void onStart(String utteranceId) {}

    @Override
    public void onStop(String utteranceId, boolean interrupted) {
      failUtterance(utteranceId);
    }
  }
}
