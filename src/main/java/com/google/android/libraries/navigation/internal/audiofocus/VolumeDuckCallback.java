/*
 * Reacts to the route controller starting or stopping on behalf of an AudioFocusController, using
 * its static accessors under the playback controller lock. onStarted applies any pending volume
 * adjustment, marks focus as ALL and resumes playback; onStopped releases system focus and stops
 * playback.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

import static com.google.android.libraries.navigation.internal.audiofocus.FocusGrant.AUDIOFOCUS_ALL;

import android.media.AudioManager;

/**
 * Updates audio focus state when the route controller starts or stops.
 */
final class VolumeDuckCallback implements RouteListener {

    private final AudioFocusController controller;

    public VolumeDuckCallback(AudioFocusController controller) {
        this.controller = controller;
    }

    @Override
    public final void onStarted() {
        synchronized (AudioFocusController.getPlaybackController(controller)) {
            if (AudioFocusController.getVolumeAdjustment(controller) != 0) {
                int current = AudioFocusController.getAudioManager(controller)
                    .getStreamVolume(AudioManager.STREAM_MUSIC)
                    + AudioFocusController.getVolumeAdjustment(controller);
                int volumeMax = AudioFocusController.getAudioManager(controller)
                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // The shifted volume is clamped to the stream's range: at volume 5, an adjustment
                // of -7 gives -2, which becomes 0; with a maximum of 15, an adjustment of +12
                // gives 17, which becomes 15.
                int volume = Math.min(Math.max(current, 0), volumeMax);
                AudioFocusController.getAudioManager(controller).setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    volume,
                    AudioManager.FLAG_SHOW_UI);
                // Clearing the adjustment makes it apply only once and stops it from enabling
                // further focus requests in getVolumeFor.
                AudioFocusController.resetVolumeAdjustment(controller, 0);
            }

            // Overwrites NAV_SUCCESS, so getVolumeFor returns ALL from its cache afterwards.
            AudioFocusController.setAudioFocusStatus(controller, AUDIOFOCUS_ALL);
            AudioFocusController.getPlaybackController(controller).resume();
        }
    }

    @Override
    public final void onStopped() {
        synchronized (AudioFocusController.getPlaybackController(controller)) {
            // abandonFocus sets the status to none, so the next getVolumeFor requests focus
            // afresh.
            AudioFocusController.releaseFocusFromCallback(controller);
            AudioFocusController.getPlaybackController(controller).stop();
        }
    }
}
