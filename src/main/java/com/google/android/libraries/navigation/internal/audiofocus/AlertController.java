/*
 * Prepares and plays one alert for one AlertRequest. start(), retry(), pause() and the retry tasks
 * all run under the manager's lock. start() calls prepare(false); on success startPlayback() posts
 * the reused PlaybackTask to the UI thread, and otherwise postClear() schedules a retry after the
 * configured retryDelay. A selector that cannot play the speech yet is handed this controller as a
 * Finishable, and its finish() runs the same retry sooner; whichever task runs first clears
 * pendingRunnable, so only that one calls retry(). retry() calls prepare(true), which falls back
 * to other providers, and releases audio focus when even that yields nothing.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.navigation.internal.aay.c_2;
import com.google.android.libraries.navigation.internal.alerts.AlertLevel;
import com.google.android.libraries.navigation.internal.alerts.AlertPlayback;
import com.google.android.libraries.navigation.internal.alerts.AlertSettings;
import com.google.android.libraries.navigation.internal.alerts.AudioFocusPolicy;
import com.google.android.libraries.navigation.internal.directions.RouteResponse;
import com.google.android.libraries.navigation.internal.requests.AlertRequest;
import com.google.android.libraries.navigation.internal.routing.RouteResult;
import com.google.android.libraries.navigation.internal.scheduling.Schedule;
import com.google.android.libraries.navigation.internal.sounds.SoundResources;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorProvider;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

class AlertController implements Finishable, AlertPlayback.Controller {
    private static final c_2 logger = c_2.a("com/google/android/libraries/navigation/internal/ve/bj");
    public final AlertPlayback.Callback audioCallback;
    public final AlertRequest alertRequest;
    private final Resources resources;
    private final Context context;

    private final AlertFactory alertFactory;
    /**
     * Taken from the manager once in the constructor; PlaybackTask asks it for the volume, and the
     * listener sets its volume when playback starts.
     */
    public final AudioEngine engine;
    public final AlertSettings settings;
    public final AudioManager2 manager;
    private final AudioFocusPolicy audioFocusPolicy;
    private final ExecutorProvider taskRunner;
    /**
     * Alert built by prepare(); once it is non-null, prepare() returns true at once without
     * rebuilding it, and PlaybackTask attaches the listener to it.
     */
    public Alert currentAlert;
    /**
     * Set by pause(); it makes prepare() return false and makes the listener report
     * FinishReason.CANCELLED.
     */
    public boolean cancelled;

    /**
     * Makes the isDone check in startPlayback run only on its first call.
     */
    private boolean started;
    /**
     * One task instance is posted on each startPlayback call; it reads currentAlert when it runs,
     * not when it is posted.
     */
    private final Runnable playRunnable = new PlaybackTask(this);
    /**
     * Given to the alert by PlaybackTask; it forwards start and finish events to audioCallback.
     */
    public final AlertListener listener = new AlertControllerListener(this);
    /**
     * Non-null while a retry is scheduled, and unforced prepare() calls return false meanwhile;
     * the retry tasks clear it before calling retry().
     */
    private Runnable pendingRunnable;

    public AlertController(final ExecutorProvider taskRunner,
                       final AudioManager2 manager,
                       final AudioFocusPolicy audioFocusPolicy,
                       final AlertRequest request,
                       final AlertSettings settings,
                       final AlertPlayback.Callback audioCallback,
                       final Context context,
                       final Resources resources,
                       final AlertFactory alertFactory) {

        this.taskRunner = taskRunner;
        this.manager = manager;
        this.audioFocusPolicy = audioFocusPolicy;
        alertRequest = request;
        this.settings = settings;
        this.audioCallback = audioCallback;
        this.context = context;
        this.resources = resources;
        this.alertFactory = alertFactory;
        engine = manager.getEngine();
    }

    /**
     * Records a delayed retry task and posts it with the configured retryDelay. The task retries
     * only if pendingRunnable is still set when it runs, so if finish() has already retried, the
     * delayed task does nothing.
     */
    private final void postClear() {
        synchronized (manager) {
            final Runnable task = () -> {
                synchronized (manager) {
                    if (pendingRunnable != null) {
                        pendingRunnable = null;
                        retry();
                    }
                }
            };
            pendingRunnable = task;
            taskRunner.post(task, SensorFeature.ALERT_CONTROLLER, settings.config.retryDelay);
        }
    }

    /**
     * Posts playRunnable to the UI thread when an alert was prepared; with no alert it only
     * releases audio focus. On the first call, an alert whose isDone() is false is not played, and
     * focus is released instead; later calls post the task without this check.
     */
    private void startPlayback() {
        Alert listenableFuture = currentAlert;
        if (listenableFuture == null) {
            releaseAudio();
            return;
        }
        if (!started) {
            started = true;
            boolean done = listenableFuture.isDone();
            if (!done) {
                listenableFuture.getAudioType();
                releaseAudio();
                return;
            }
        }
        taskRunner.post(playRunnable, SensorFeature.UI_THREAD);
    }

    /**
     * Decides whether speech goes through the selector. It is true when the config prefers the
     * selector, the manager forces it, or the request type is not in EXCLUDED_TYPES, and in each
     * case only if the manager has not disabled the selector. For example, an excluded type with
     * preferSelector false and no forcing gives false.
     */
    private final boolean shouldUseFocus() {
        return (settings.config.preferSelector || manager.isSelectorForced()
                || !AudioManager2.EXCLUDED_TYPES.contains(alertRequest.type)) && !manager.isSelectorDisabled();
    }

    /**
     * Stops any alert already playing; cancelled stays set, so later start or retry calls cannot
     * prepare a new alert.
     */
    public final void pause() {
        synchronized (manager) {
            Alert alert = currentAlert;
            if (alert != null) {
                alert.stop();
            }
            cancelled = true;
        }
    }

    /**
     * Returns false only when both requests carry route results with the same status other than
     * SUCCESS, the requests are equal and the targets share a location; in that case the stored
     * result is first marked repeated. A missing route result, or any other difference, gives
     * true.
     */
    public boolean isSameAlert(final AlertRequest request) {
        final RouteResult result0 = alertRequest.routeResult;
        final RouteResult result1 = request.routeResult;
        if (result0 != null && result1 != null) {
            final RouteResponse.Status status = result0.status;
            if (status != RouteResponse.Status.SUCCESS && status == result1.status && alertRequest.equals(request)
                    && result0.getTarget().location.equals(result1.getTarget().location)) {
                result0.markRepeated();
                final WorldPoint wp1 = result0.getTarget().location;
                return false;
            }
        }

        return true;
    }

    /**
     * Builds currentAlert for the request type and returns whether one is ready. With force false
     * it gives up when a retry is pending or the speech alert is not ready yet; with force true it
     * accepts the fallback provider's alert. A false result always leaves currentAlert null.
     */
    public boolean prepare(final boolean force) {
        alertRequest.payload.getValue();
        Alert alert;
        if (currentAlert != null) {
            return true;
        }
        if (!force && pendingRunnable != null) {
            return false;
        }
        if (cancelled) {
            return false;
        }

        final AlertBuilder builder = new AlertBuilder();
        final AlertRequest request = alertRequest;
        final AlertRequest.Type type = request.type;
        if (type == AlertRequest.Type.SILENT) {
            alert = alertFactory.create(resources, SoundResources.silence, AlertLevel.NORMAL);
        } else if (type == AlertRequest.Type.DELAY) {
            // The payload must parse as a decimal long, or Long.parseLong throws
            // NumberFormatException.
            alert = new DelayAlert(Long.parseLong(request.payload.getValue()));
        } else if (type == AlertRequest.Type.URI) {
            alert = alertFactory.create(context,
                    com.google.android.libraries.navigation.internal.aau.av.a(request.uri));
        } else if (type == AlertRequest.Type.PREROLL_SOUND_ONLY) {
            // The focus policy can veto a sound-only preroll, and then no alert is built.
            if (audioFocusPolicy.shouldSuppress(settings)) {
                return false;
            } else {
                alert = manager.prerollProvider.create(alertRequest);
            }
        } else {

            // Parts are added in this order: an optional prefix, vibration or a silent player from
            // the same provider, then preroll and speech when speech is enabled.
            if (manager.usesPrefix(settings)) {
                Alert alert2 = manager.prefixProvider.create(alertRequest);
                builder.add(alert2);
            }
            if (manager.usesVibration(settings)) {
                Alert alert3 = manager.vibrationProvider.create(alertRequest);
                builder.add(alert3);
            } else {
                Alert alert4 = manager.vibrationProvider.createSilentPlayer();
                builder.add(alert4);
            }
            if (manager.usesSpeech(settings)) {
                builder.add(manager.prerollProvider.create(alertRequest));
                AlertSelector selector = manager.getSelector();
                Alert alert5 = null;
                // When the selector is bypassed, alert5 stays null and the default handler is
                // tried below.
                if (shouldUseFocus()) {
                    if (selector.canPlay(alertRequest)){
                        alert5 = selector.create(alertRequest);
                    } else {
                        // Unforced case: the selector is asked to play now with this controller as
                        // the Finishable, so its finish() call triggers retry(). The default
                        // handler's alert is built but not kept, and start() then posts the
                        // delayed retry.
                        if (!force) {
                            AlertSelector alertSelector = selector;
                            AlertController controller = this;
                            AlertRequest builder2 = alertRequest;
                            alertSelector.play(builder2, controller, Schedule.Mode.NOW);
                            manager.getDefaultHandler().create(alertRequest);
                            return false;
                        }

                        // Forced case: take whatever the selector can build even though canPlay
                        // was false, and count a null result as a selector miss.
                        alert5 = selector.create(alertRequest);
                        if (alert5 == null) {
                            manager.stats.recordSelectorMiss();
                        }
                    }
                }

                // The default handler is the second choice whenever the selector gave nothing or
                // was bypassed.
                if (alert5 == null) {
                    alert5 = manager.getDefaultHandler().create(alertRequest);
                }
                // With no speech alert an unforced call fails; a forced call adds the fallback
                // provider's alert, so retry() does not fail at this point.
                if (alert5 == null) {
                    if (!force) {
                        return false;
                    }
                    Alert alert6 = manager.fallbackProvider.create(alertRequest);
                    builder.add(alert6);
                } else {
                    builder.add(alert5);
                }
            }
            alert = builder.build();
        }
        currentAlert = alert;
        return true;
    }

    /**
     * Makes an unforced attempt: success starts playback, and failure schedules a delayed retry
     * instead of releasing focus.
     */
    public void start() {
        alertRequest.payload.getValue();
        synchronized (manager) {
            boolean prepared = prepare(false);
            if (prepared) {
                startPlayback();
            } else {
                postClear();
            }
        }
    }

    @Override
    public final void finish() {
        taskRunner.post(() -> {
            synchronized (manager) {
                if (pendingRunnable != null) {
                    pendingRunnable = null;
                    retry();
                }
            }
        }, SensorFeature.ALERT_CONTROLLER);
    }

    /**
     * Releases audio focus and notifies the callback on the UI thread; it is used whenever no
     * alert will be played.
     */
    public final void releaseAudio() {
        taskRunner.post(() -> {
            manager.releaseFocus();
            AudioManager2.notifyReleased(audioCallback);
        }, SensorFeature.UI_THREAD);
    }

    /**
     * Makes a forced attempt: prepare(true) falls back instead of waiting, and if it still fails,
     * focus is released and audioCallback is notified.
     */
    public final void retry() {
        synchronized (manager) {
            boolean prepared = prepare(true);
            if (prepared) {
                startPlayback();
            } else {
                releaseAudio();
            }
        }
    }
}
