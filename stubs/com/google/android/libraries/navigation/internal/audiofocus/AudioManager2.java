// Stand-in for the navigation SDK's alert audio manager: holds the alert sources, the selector and the audio engine the alert controller plays through, counts what was played, and keeps what the service factory hands it.
package com.google.android.libraries.navigation.internal.audiofocus;

import com.google.android.libraries.navigation.internal.alerts.AlertPlayback;
import com.google.android.libraries.navigation.internal.alerts.AlertSettings;
import com.google.android.libraries.navigation.internal.alerts.FinishReason;
import com.google.android.libraries.navigation.internal.requests.AlertRequest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class AudioManager2 {
  /** Request types played by the default handler unless the selector is preferred or forced. */
  public static final Set<AlertRequest.Type> EXCLUDED_TYPES = EnumSet.of(AlertRequest.Type.PREROLL_SOUND_ONLY);

  public static final class Stats {
    public int selectorMisses, playbacks, firstKind, secondKind, fifthKind, sixthKind, mediaCallbacks;

    public void recordSelectorMiss() { selectorMisses++; }
    public void recordPlayback() { playbacks++; }
    public void recordFirstKind() { firstKind++; }
    public void recordSecondKind() { secondKind++; }
    public void recordFifthKind() { fifthKind++; }
    public void recordSixthKind() { sixthKind++; }
  }

  private final AudioEngine engine;
  private final com.google.android.libraries.navigation.internal.aib.a_2<AlertSelector> selector;
  private final com.google.android.libraries.navigation.internal.aib.a_2<AlertHandler> defaultHandler;
  public final VibrationProvider prerollProvider;
  public final VibrationProvider prefixProvider;
  public final PatternVibrationProvider vibrationProvider;
  public final VibrationProvider fallbackProvider;
  public final Stats stats = new Stats();
  public boolean selectorForced;
  public boolean selectorDisabled;

  public AudioManager2(AudioEngine engine, com.google.android.libraries.navigation.internal.aib.a_2<AlertSelector> selector,
      com.google.android.libraries.navigation.internal.aib.a_2<AlertHandler> defaultHandler,
      VibrationProvider prerollProvider, VibrationProvider prefixProvider,
      PatternVibrationProvider vibrationProvider, VibrationProvider fallbackProvider) {
    this.engine = engine;
    this.selector = selector;
    this.defaultHandler = defaultHandler;
    this.prerollProvider = prerollProvider;
    this.prefixProvider = prefixProvider;
    this.vibrationProvider = vibrationProvider;
    this.fallbackProvider = fallbackProvider;
  }

  /** What ServiceFactory hands the service: kept in its order; inject(..) adds the three injected values. */
  public final List<Object> parts = new ArrayList<>();

  public AudioManager2(android.app.Application application, com.google.android.libraries.navigation.internal.uj.k_2 guidance,
      com.google.android.libraries.navigation.internal.lq.bc_2 clockSource, com.google.android.libraries.navigation.internal.jl.e_2 eventBus,
      com.google.android.libraries.navigation.internal.le.d_2 prefs, com.google.android.libraries.navigation.internal.jz.h_2 config,
      com.google.android.libraries.navigation.internal.qg.a_2 clock, AlertFactory alertFactory,
      com.google.android.libraries.navigation.internal.ly.b_2 timeFormatter, com.google.android.libraries.navigation.internal.vf.h_2 mediaSession,
      com.google.android.libraries.navigation.internal.vf.n_2 mediaController, com.google.android.libraries.navigation.internal.wb.c_2 voice,
      com.google.android.libraries.navigation.internal.aib.a_2<AlertSelector> selector,
      com.google.android.libraries.navigation.internal.aib.a_2<WindowBackendHolder> windowBackendHolder) {
    this(null, selector, null, null, null, null, null);
    parts.addAll(Arrays.asList(application, guidance, clockSource, eventBus, prefs, config, clock, alertFactory, timeFormatter,
        mediaSession, mediaController, voice, selector, windowBackendHolder));
  }

  public void inject(com.google.android.libraries.navigation.internal.qg.a_2 clock,
      com.google.android.libraries.navigation.internal.na.k_2 logger, com.google.android.libraries.navigation.internal.na.j_2 handler) {
    parts.addAll(Arrays.asList(clock, logger, handler));
  }

  public AudioEngine getEngine() { return engine; }

  public AlertSelector getSelector() { return selector.a(); }

  public AlertHandler getDefaultHandler() { return defaultHandler.a(); }

  static com.google.android.libraries.navigation.internal.aib.a_2<AlertSelector> getAlertSelector(AudioManager2 m) { return m.selector; }

  /** The default handler is the one that follows the device locale. */
  static com.google.android.libraries.navigation.internal.aib.a_2<AlertHandler> getLocaleHandler(AudioManager2 m) { return m.defaultHandler; }

  public boolean isSelectorForced() { return selectorForced; }

  public boolean isSelectorDisabled() { return selectorDisabled; }

  public boolean usesPrefix(AlertSettings settings) { return settings.prefix; }

  public boolean usesVibration(AlertSettings settings) { return settings.vibration; }

  public boolean usesSpeech(AlertSettings settings) { return settings.speech; }

  public void releaseFocus() { engine.abandonFocus(); }

  public void onMediaCallback() { stats.mediaCallbacks++; }

  /** Tells the caller that its alert ended without being played. */
  public static void notifyReleased(AlertPlayback.Callback callback) {
    if (callback != null) {
      callback.onFinished(FinishReason.NOT_PLAYED);
    }
  }
}
