/*
 * Decides whether spoken guidance may play by combining the recognizer's state, the route
 * controller's transfer policy and Android audio focus, and posts the resulting focus level on the
 * event bus. Recognizer state events reach onStateEvent through FocusEventSubscriber. onStateEvent
 * records each state with a timestamp. While the recognizer is busy (not idle, less than a minute
 * old) and no response is playing, focus requests return none, and levels passed to setVolume are
 * cached rather than posted. getVolumeFor asks AudioManager for focus, either directly or through
 * the route controller, and keeps the outcome in audioFocusStatus until abandonFocus resets it.
 * VolumeDuckCallback reaches the private fields through the static accessors. The overridden and
 * event methods lock on the playback controller object, as VolumeDuckCallback does.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

import static com.google.android.libraries.navigation.internal.audiofocus.FocusGrant.AUDIOFOCUS_ALL;
import static com.google.android.libraries.navigation.internal.audiofocus.FocusGrant.AUDIOFOCUS_NAV_SUCCESS;
import static com.google.android.libraries.navigation.internal.audiofocus.FocusGrant.AUDIOFOCUS_NONE;

import android.app.Application;
import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.android.libraries.navigation.internal.aay.c_2;
import com.google.android.libraries.navigation.internal.clientlog.EventLogger;
import com.google.android.libraries.navigation.internal.clientlog.VoiceClientProvider;
import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.flags.ConfigFlags;
import com.google.android.libraries.navigation.internal.focusevents.FocusChangedEvent;
import com.google.android.libraries.navigation.internal.guidance.VoiceSettings;
import com.google.android.libraries.navigation.internal.inputtypes.InputType;
import com.google.android.libraries.navigation.internal.logevents.EventSource;
import com.google.android.libraries.navigation.internal.logevents.Ue3Params;
import com.google.android.libraries.navigation.internal.playback.FocusStatus;
import com.google.android.libraries.navigation.internal.playback.PlaybackController;
import com.google.android.libraries.navigation.internal.playback.ResponseType;
import com.google.android.libraries.navigation.internal.settings.PreferenceStore;
import com.google.android.libraries.navigation.internal.settings.Setting;
import com.google.android.libraries.navigation.internal.speech.SpeechProtos.Recognizer.FocusState;
import com.google.android.libraries.navigation.internal.speechevents.StateEvent;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorProvider;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.clock.Clock;

import java.util.concurrent.TimeUnit;

import l1.j0_2;

/**
 * Requests and abandons audio focus and posts focus state changes derived from
 * recognizer state events.
 */
final class AudioFocusController implements
    AudioManager.OnAudioFocusChangeListener,
    VolumeController {

    private static final c_2 LOGGER = c_2.a("com/google/android/libraries/navigation/internal/ve/x");

    /**
     * Length of the window in which a non-idle recognizer state counts as active; once it passes,
     * isRecentlyActive forces the state back to IDLE.
     */
    private static final long AUDIO_FOCUS_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(1);
    /**
     * Signed step count that VolumeDuckCallback adds to the music stream volume when the route
     * controller starts, then clears to 0; while it is non-zero, getVolumeFor may request focus
     * even when the route controller's state is 0.
     */
    private int volumeAdjustment;

    /**
     * Stays null until the first state event, which isRecentlyActive treats as idle.
     */
    private FocusState state;
    private long stateTimestamp;
    // Result of the last audio focus request
    private int audioFocusStatus;
    private final PreferenceStore flagProvider;
    private final VoiceSettings voiceSettings;
    private final EventLogger eventLogger;
    private final VoiceClientProvider voiceClientProvider;

    private final PlaybackController playbackController;
    /**
     * Decides whether focus goes through a transfer, and is started or asked to transfer by
     * getVolumeFor and isMuted.
     */
    private final RouteController focusPolicy;
    /**
     * Holds a reference back to this controller so the route controller's start and stop callbacks
     * can change its focus status.
     */
    private final RouteListener volumeCallback = new VolumeDuckCallback(this);

    private final EventSink eventBus;
    private final Clock clock;

    // Queue for scheduling notifications
    private final ExecutorProvider taskRunner;

    // Current focus state
    private int focusState;
    // Reason for audio focus change
    private int focusSource;
    // AudioFocusRequest for the current instance
    private AudioFocusRequest focusRequest;
    // External focus requests
    private int requestedFocus;
    // Application context for gathering related information
    private final Application application;
    // AudioManager reference
    private final AudioManager audioManager;

    /**
     * Only create calls this, and create runs init right after it; focus status starts at none and
     * the requested level starts at DEFAULT.
     */
    private AudioFocusController(
        Application application,
        VoiceSettings voiceSettings,
        PlaybackController playbackController,
        PreferenceStore flagProvider,
        EventSink eventBus,
        Clock clock,
        RouteController focusPolicy,
        EventLogger eventLogger,
        VoiceClientProvider voiceClientProvider,
        ExecutorProvider taskRunner) {
        this.application = application;
        this.playbackController = playbackController;
        this.voiceSettings = voiceSettings;
        this.flagProvider = flagProvider;
        this.eventBus = eventBus;
        this.clock = clock;
        this.focusPolicy = focusPolicy;
        this.audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
        this.eventLogger = eventLogger;
        this.voiceClientProvider = voiceClientProvider;
        this.taskRunner = taskRunner;

        audioFocusStatus = AUDIOFOCUS_NONE;
        requestedFocus = FocusStatus.DEFAULT;
    }

    /**
     * These static accessors let VolumeDuckCallback read and write private fields, and it calls
     * them while holding the playback controller lock.
     */
    public static int getVolumeAdjustment(AudioFocusController controller) {
        return controller.volumeAdjustment;
    }

    /**
     * Creates and initializes an AudioFocusController.
     */
    public static VolumeController create(
        Application application,
        VoiceSettings voiceSettings,
        PlaybackController playbackController,
        PreferenceStore flagProvider,
        EventSink eventBus,
        Clock clock,
        EventLogger eventLogger,
        VoiceClientProvider voiceClientProvider,
        ExecutorProvider taskRunner) {
        // The route controller is built here from the flags and the application rather than passed
        // in.
        RouteController focusPolicy = new MediaRouteController(
            flagProvider,
            j0_2.i(application));
        AudioFocusController controller = new AudioFocusController(
            application,
            voiceSettings,
            playbackController,
            flagProvider,
            eventBus,
            clock,
            focusPolicy,
            eventLogger,
            voiceClientProvider,
            taskRunner);
        // Construction alone registers nothing; without init the controller gets no state events
        // and no route callbacks.
        controller.init();
        return controller;
    }

    public static void setAudioFocusStatus(AudioFocusController controller, int status) {
        controller.audioFocusStatus = status;
    }

    public static AudioManager getAudioManager(AudioFocusController controller) {
        return controller.audioManager;
    }

    public static void resetVolumeAdjustment(AudioFocusController controller, int adjustment) {
        controller.volumeAdjustment = adjustment;
    }

    public static PlaybackController getPlaybackController(AudioFocusController controller) {
        return controller.playbackController;
    }

    public static void releaseFocusFromCallback(AudioFocusController controller) {
        controller.abandonFocus();
    }

    /**
     * Subscribes first, then publishes DEFAULT, which is posted unless it equals the initial
     * focusState of 0, and finally attaches the route listener.
     */
    private void init() {
        // Subscribe to state events
        FocusEventSubscriber.subscribe(eventBus, this);

        // Publish the default focus state
        setVolume(FocusStatus.DEFAULT);

        focusPolicy.setListener(volumeCallback);
    }

    /**
     * Notifies that audio focus has changed.
     *
     * @param newState new audio-focus state.
     * @param source source of new audio-focus state.
     */
    private void notifyState(int newState, int source) {
        // A repeat of the current level is dropped even when the source differs, so listeners see
        // only real changes.
        if (newState == focusState) {
            return;
        }
        focusState = newState;
        focusSource = source;
        eventBus.post(new FocusChangedEvent(focusState, focusSource));
    }

    /**
     * State updated, indicating new focus state.
     *
     * @param newState the new state.
     */
    private void setState(FocusState newState) {
        this.state = newState;
        // isRecentlyActive measures the one-minute window from this timestamp, so each new state
        // restarts it.
        this.stateTimestamp = clock.now();

        // Going idle restores the level last given to setVolume, which may have been cached while
        // the recognizer was busy.
        if (state == FocusState.IDLE) {
            // Coming out of DUCKED, the level is posted after the scheduler's delay instead of at
            // once.
            if (focusState == FocusStatus.DUCKED) {
                // Post the requested focus after a short delay
                scheduleStateNotify(requestedFocus);
            } else {
                // Post the requested focus right away
                notifyState(requestedFocus, FocusChangedEvent.Reason.NONE);
            }
            // Returning here keeps playback running; only non-idle states pause it.
            return;
        }

        // Stop playback for any other state besides idle
        playbackController.pause();

        // Post the focus state derived from the recognizer state
        notifyState(FocusStatus.fromState(newState), FocusChangedEvent.Reason.CHANGED);
    }

    /**
     * Request audio focus.
     *
     * @param type         {@link ResponseType} for this request.
     * @param focusGainVal the focus gain value.
     * @return true if the audio focus was granted.
     */
    private boolean requestAudioFocus(ResponseType type, int focusGainVal) {
        int audioFocusRequest = AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        // AudioFocusRequest isn't supported prior API 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The request is kept so that abandonFocus can release this exact request later.
            focusRequest = new AudioFocusRequest.Builder(focusGainVal)
                .setAudioAttributes(type.audioAttributes())
                .setOnAudioFocusChangeListener(this)
                .build();
            audioFocusRequest = audioManager.requestAudioFocus(focusRequest);
        } else {
            // The legacy call binds focus to STREAM_MUSIC and to this listener, so the response
            // type's audio attributes play no part here.
            audioFocusRequest = audioManager
                .requestAudioFocus(this, AudioManager.STREAM_MUSIC, focusGainVal);
        }

        // Only an immediate grant counts as success
        return audioFocusRequest == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * Schedules the notification of audio focus state on the UI thread after a short delay.
     *
     * @param newState audio focus state to be posted by the notification.
     */
    private void scheduleStateNotify(int newState) {
        // Set the focus state which will be posted to the listener
        // upon callback.
        focusState = newState;
        // focusState changes at once, so a notifyState for the same level during the delay is
        // dropped, and the task posts whatever level focusState holds when it runs, not
        // necessarily newState.
        focusSource = FocusChangedEvent.Reason.NONE;
        taskRunner.schedule(
            () -> {
                // The task runs later on the UI thread, so it takes the same lock as the other
                // entry points before reading the shared fields.
                synchronized (playbackController) {
                    // A level of 0 at run time is not posted.
                    if (focusState != 0) {
                        eventBus
                            .post(new FocusChangedEvent(focusState, focusSource));
                    }
                }
            },
            SensorFeature.UI_THREAD, 100);
    }

    @Override
    public final int getVolumeFor(ResponseType responseType) {
        synchronized (playbackController) {
            // isRecentlyActive can itself reset an expired state to IDLE and post the requested
            // level before this check is decided.
            if (isRecentlyActive() && !isResponseState()) {
                // No focus while the recognizer is busy, except during responses
                return (audioFocusStatus = AUDIOFOCUS_NONE);
            }

            // Focus was already granted
            if (audioFocusStatus != AUDIOFOCUS_NONE) {
                // The cached status is reused for later response types until abandonFocus clears
                // it.
                return audioFocusStatus;
            }

            boolean focusTransfer = focusPolicy.isTransferAllowed();
            if (!focusTransfer) {
                // A response type whose focus config ducks others asks for
                // AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK; any other asks for
                // AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE.
                boolean granted = requestAudioFocus(
                    responseType,
                    responseType.focusConfig.ducksOthers
                        ? AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
                        : AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE
                );
                audioFocusStatus = granted ? AUDIOFOCUS_ALL : AUDIOFOCUS_NONE;
            } else {
                if (focusPolicy.getState() != 0
                    || volumeAdjustment != 0) {
                    // Accept request
                    boolean granted = requestAudioFocus(
                        responseType,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE
                    );
                    if (granted) {
                        // The route controller is started only after the system grants focus; if
                        // it then reports onStarted, VolumeDuckCallback raises the cached status
                        // to ALL.
                        focusPolicy.start();
                        audioFocusStatus = AUDIOFOCUS_NAV_SUCCESS;
                    } else {
                        audioFocusStatus = AUDIOFOCUS_NONE;
                    }
                } else {
                    // Declines without asking the system, and the early return also skips the
                    // in-call override below.
                    audioFocusStatus = AUDIOFOCUS_NONE;
                    return audioFocusStatus;
                }
            }

            // The in-call override is returned but not stored, so audioFocusStatus keeps the real
            // result; the flag counts as true when it is unset.
            if (isInCall()) {
                return (flagProvider.getBoolean(Setting.ALLOW_FOCUS_IN_CALL, true))
                    ? AUDIOFOCUS_ALL : audioFocusStatus;
            }
            return audioFocusStatus;
        }
    }

    @Override
    public final void setVolume(int audioFocus) {
        synchronized (playbackController) {
            // cache the current state for reference
            requestedFocus = audioFocus;
            if (!(isRecentlyActive() && !isResponseState())) {
                // Post only when the recognizer is idle or a response is playing
                notifyState(audioFocus, FocusChangedEvent.Reason.NONE);
            }
        }
    }

    @Override
    public final boolean isMuted() {
        synchronized (playbackController) {
            // Reports muted when the route controller's transfer fails, and then releases system
            // focus so the next getVolumeFor requests it again.
            boolean on = !focusPolicy.tryTransfer();
            if (on) {
                abandonFocus();
            }
            return on;
        }
    }

    /**
     * Releases audio focus from the system.
     */
    private void abandonFocus() {
        // Falls back to the listener-based release when no request object exists, as before the
        // first request or below API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && focusRequest != null) {
            audioManager.abandonAudioFocusRequest(focusRequest);
        } else {
            audioManager.abandonAudioFocus(this);
        }
        // Clearing the status makes the next getVolumeFor request focus instead of returning the
        // cached value.
        audioFocusStatus = AUDIOFOCUS_NONE;
    }

    /**
     * On State Event arrived
     *
     * @param event received.
     */
    public final void onStateEvent(StateEvent event) {
        synchronized (playbackController) {
            // A state value with no matching FocusState is treated as IDLE.
            FocusState newState = FocusState.fromValue(event.payload.state);
            if (newState == null) {
                newState = FocusState.IDLE;
            }
            setState(newState);

            // The state is applied even with voice mode OFF; only the logging below is skipped.
            if (voiceSettings.getMode() == VoiceSettings.Mode.OFF) {
                return;
            }

            // Only RECORDING and LISTENING are logged, each with the same flag used for both the
            // client event and its parameters.
            if (newState == FocusState.RECORDING) {
                eventLogger.log(
                    voiceClientProvider.getClient().create(Ue3Params.of(ConfigFlags.RECORDING_FLAG)),
                    new EventSource(InputType.INPUT_VOICE),
                    Ue3Params.of(ConfigFlags.RECORDING_FLAG));
            } else if (newState == FocusState.LISTENING) {
                eventLogger.log(
                    voiceClientProvider.getClient().create(Ue3Params.of(ConfigFlags.LISTENING_FLAG)),
                    new EventSource(InputType.INPUT_VOICE),
                    Ue3Params.of(ConfigFlags.LISTENING_FLAG));
            }
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        synchronized (playbackController) {
            // Both permanent and transient loss pause playback and drop the cached status; a
            // duckable loss or a gain is ignored, and focus is requested again only on the next
            // getVolumeFor.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS
                || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                playbackController.pause(); // Pause
                abandonFocus();
            }
        }
    }

    private boolean isInCall() {
        // Below Android S, any call state other than idle counts as a call, and a missing
        // TelephonyManager counts as none; from S on, the audio mode decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            TelephonyManager telephonyManager =
                (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
            return telephonyManager != null
                && telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE;
        } else {
            int mode = audioManager.getMode();
            return mode == AudioManager.MODE_IN_CALL
                || mode == AudioManager.MODE_IN_COMMUNICATION;
        }
    }

    /**
     * True only while the recognizer is PROCESSING and the playback controller's response type is
     * RESPONSE or RESPONSE_KEEP_PLAYING_ON_STOP_NAVIGATION.
     */
    private boolean isResponseState() {
        return FocusState.PROCESSING == state
            && (ResponseType.RESPONSE == playbackController.getResponseType()
            || (ResponseType.RESPONSE_KEEP_PLAYING_ON_STOP_NAVIGATION
            == playbackController.getResponseType()));
    }

    /**
     * Example: LISTENING set at 0 ms gives true at 30000 ms; at 60000 ms the difference is no
     * longer below the timeout, so the state becomes IDLE, setState restores the requested level,
     * and the method returns false.
     */
    private boolean isRecentlyActive() {
        FocusState current = this.state;
        if (current != null && current != FocusState.IDLE) {
            if (clock.now() - stateTimestamp < AUDIO_FOCUS_TIMEOUT_MS) {
                return true;
            }
            // Recognizer activity has timed out, so fall back to idle
            setState(FocusState.IDLE);
        }
        return false;
    }
}
