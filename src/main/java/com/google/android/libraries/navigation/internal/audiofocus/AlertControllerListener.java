/*
 * Relays playback events from the current alert to the controller's audioCallback; both methods
 * first check that they are on the UI thread. onFinished releases audio focus under the manager
 * lock and picks the finish reason. onStarted reports the alert's duration and applies the
 * configured volume to the engine.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

import com.google.android.libraries.navigation.internal.alerts.AlertPlayback;
import com.google.android.libraries.navigation.internal.alerts.FinishReason;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

final class AlertControllerListener implements AlertListener {
    private final AlertController controller;

    public AlertControllerListener(final AlertController controller) {
        this.controller = controller;
    }

    /**
     * Focus is released even when there is no callback. A paused controller reports CANCELLED
     * whatever the alert was; otherwise the alert's source type picks FINISHED_NON_AUDIO or
     * FINISHED_AUDIO.
     */
    @Override
    public final void onFinished(final Alert alert) {
        SensorFeature.UI_THREAD.checkCurrent();
        synchronized (controller.manager) {
            controller.manager.releaseFocus();
            final AlertController controller2 = controller;
            final AlertPlayback.Callback audioCallback = controller2.audioCallback;
            if (audioCallback != null) {
                if (controller2.cancelled) {
                    audioCallback.onFinished(FinishReason.CANCELLED);
                } else {
                    AlertPlayback.Callback audioCallback2;
                    FinishReason reason;
                    final SoundSourceType audioType = alert.getAudioType();
                    final int ordinal = audioType.ordinal();
                    // Ordinal 3 is the non-audio source type.
                    if (ordinal != 3) {
                        audioCallback2 = controller.audioCallback;
                        reason = FinishReason.FINISHED_AUDIO;
                    } else {
                        audioCallback2 = controller.audioCallback;
                        reason = FinishReason.FINISHED_NON_AUDIO;
                    }
                    audioCallback2.onFinished(reason);
                }
            }
        }
    }

    /**
     * The duration is passed on exactly as the alert reports it; NoAudioAlert, for example,
     * reports -1. The volume is set even when no callback is registered.
     */
    @Override
    public final void onStarted(final Alert alert) {
        SensorFeature.UI_THREAD.checkCurrent();
        final AlertController controller2 = controller;
        final AlertPlayback.Callback audioCallback = controller2.audioCallback;
        if (audioCallback != null) {
            final long duration = alert.getDuration();
            audioCallback.onStarted(duration);
        }

        final AlertController controller3 = controller;
        final int volume = controller3.settings.config.volume;
        final AudioEngine engine = controller3.engine;
        engine.setVolume(volume);
    }
}
