/*
 * Owns one TtsEngine and reports whether it can speak a locale. initialize() wraps a new
 * LocaleUtil engine and registers a TtsInitListener. When the engine finishes starting, the
 * listener stores the status and calls onInitComplete, which sets the language, reports a result
 * code to the callback and marks init as done. tryInit later repeats that completion for another
 * locale. The completion methods are synchronized on this manager.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

import android.app.Application;

import com.google.android.libraries.navigation.internal.aay.c_2;
import com.google.android.libraries.navigation.internal.aay.t_2;
import com.google.android.libraries.navigation.internal.ttsengine.TtsEngine;
import com.google.android.libraries.navigation.internal.alerts.TtsInitCallback;
import com.google.android.libraries.navigation.internal.alerts.TtsService;
import com.google.android.libraries.navigation.internal.configuration.ConfigProvider;
import com.google.android.libraries.navigation.internal.output.AudioOutput;
import com.google.android.libraries.navigation.internal.proto.ClientConfig;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorProvider;

import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Manages the TTS engine including initialization.
 */
final class TtsManager implements TtsService {
    private static final c_2 logger = c_2.a("com/google/android/libraries/navigation/internal/ve/bz");
    private TtsEngine ttsEngine;
    /**
     * Init status from the engine, written by TtsInitListener; the language is checked only when
     * it is 0.
     */
    public volatile int status;
    /**
     * False until the first onInitComplete. tryInit clears it, but the onInitComplete it calls
     * sets it again, so after the first init every tryInit returns true.
     */
    private volatile boolean pendingInit;
    private final Application application;
    private final ExecutorProvider taskRunner;
    private final Executor executor;
    private final ConfigProvider<ClientConfig> configProvider;
    private final TtsEngineProvider ttsFactory;

    public TtsManager(Application application,
                      ExecutorProvider taskRunnerList,
                      Executor executor,
                      ConfigProvider<ClientConfig> defaultPropertyProvider,
                      TtsEngineProvider ttsEngineFactory) {

        this.application = application;
        this.taskRunner = taskRunnerList;
        this.executor = executor;
        configProvider = defaultPropertyProvider;
        ttsFactory = ttsEngineFactory;
        ttsEngine = null;
    }

    /**
     * Starts from the availability of the engine's current locale, or -2 when it has none, and
     * replaces that with setLanguage's result when the requested locale differs. For example, an
     * engine already on the requested locale returns isLanguageAvailable for it without changing
     * language.
     */
    private final int findLanguageIndex(final Locale locale, final TtsEngine engine) {

        final Locale engineLocale = engine.getLocale();
        int i;
        if (engineLocale != null) {
            i = engine.isLanguageAvailable(engineLocale);
        } else {
            i = -2;
        }
        if (!LocaleUtil.sameLocale(locale, engineLocale)) {
            i = engine.setLanguage(locale);
            engine.getLocale();
        }
        return i;
    }

    private final synchronized void onInitComplete(final int status, final Locale locale, final TtsInitCallback callback) {
        TtsEngine engine;
        boolean supported = false;
        int languageResult = -2;
        if (status == 0 && (engine = this.ttsEngine) != null) {
            languageResult = findLanguageIndex(locale, engine);
            if (languageResult != -2 && languageResult != -1) {
                engine.setSpeechRate(1.0f);
                supported = true;
            }
        }
        pendingInit = true;
        final t_2 log = c_2.b;
        log.a("TTS Initialized: status:%d supported:%b locale:%s", status, supported, status == 0 && this.ttsEngine != null ? this.ttsEngine.getLocale() : "");
        // Result codes: 0 when supported, 1 when the language result was -1, and 2 for anything
        // else, such as a non-zero status, no engine or -2.
        if (callback != null) {
            if (supported) {
                callback.onResult(0);
            } else if (languageResult == -1) {
                callback.onResult(1);
            } else {
                callback.onResult(2);
            }
        }

        // Wakes any thread waiting on this manager's monitor.
        this.notifyAll();
    }

    /**
     * Lets TtsInitListener reach the private onInitComplete.
     */
    public static void handleInit(TtsManager TtsManager, final int status, final Locale locale, final TtsInitCallback callback) {
        TtsManager.onInitComplete(status, locale, callback);
    }

    /**
     * Assigns the engine before registering the listener, so onInitComplete finds a non-null
     * ttsEngine when init completes.
     */
    private final synchronized void setEngine(final TtsInitCallback callback, final TtsEngine engine) {
        ttsEngine = engine;
        engine.setOnInitListener(new TtsInitListener(this, callback));
    }

    @Override
    public final TtsEngine getEngine() {

        return ttsEngine;
    }

    @Override
    public final void initialize(final TtsInitCallback callback, final AudioOutput audioOutput) {
        setEngine(callback, new LocaleUtil(application, taskRunner, executor, configProvider, audioOutput, ttsFactory));
    }

    /**
     * Returns false before the first init; otherwise it re-runs completion with the stored status
     * for the given locale.
     */
    @Override
    public final synchronized boolean tryInit(final Locale locale, final TtsInitCallback callback) {
        {
            if (!pendingInit) {
                return false;
            }
            pendingInit = false;
            final int intValue = status;
            onInitComplete(intValue, locale, callback);
            return true;
        }
    }
}
