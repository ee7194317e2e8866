/*
 * Runs on the UI thread, posted by AlertController, and starts the prepared alert under the
 * manager lock. Audio alerts first need a volume from the engine: FAILED releases focus, and
 * DELAYED returns without playing. The alert's source type then picks a statistics counter, and
 * the controller's listener is attached and the playback counted.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

final class PlaybackTask implements Runnable {
    private final AlertController controller;

    public PlaybackTask(final AlertController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        synchronized (controller.manager) {
            final Alert alert = controller.currentAlert;
            if (alert != null && alert.getAudioType() != SoundSourceType.NON_AUDIO) {
                final AlertController controller2 = controller;
                final AudioEngine engine = controller2.engine;
                final int volume = engine.getVolumeFor(controller2.settings);
                if (volume == FocusResult.FAILED) {
                    controller.releaseAudio();
                    return;
                }
                // DELAYED leaves currentAlert in place and attaches nothing.
                if (volume == FocusResult.DELAYED) {
                    return;
                }
            }
            final Alert alert2 = controller.currentAlert;
            if (alert2 != null) {
                // Only ordinals 0, 1, 4 and 5 have their own counter; every other type, including
                // ordinal 3, records only the playback below.
                switch (alert2.getAudioType().ordinal()) {
                    case 0:
                        controller.manager.stats.recordFirstKind();
                        break;
                    case 1:
                        controller.manager.stats.recordSecondKind();
                        break;
                    case 4:
                        controller.manager.stats.recordFifthKind();
                        break;
                    case 5:
                        controller.manager.stats.recordSixthKind();
                        break;
                    default:
                        break;
                }
                controller.currentAlert.attachListener(controller.listener);
                controller.manager.stats.recordPlayback();
            }
        }
    }
}
