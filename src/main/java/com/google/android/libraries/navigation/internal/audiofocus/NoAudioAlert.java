package com.google.android.libraries.navigation.internal.audiofocus;

/**
 * An implementation of {@link Alert} that plays no audio and reports its start and finish at once.
 */
public final class NoAudioAlert implements Alert {
    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final long getDuration() {
        // -1 is reported to onStarted as the duration.
        return -1L;
    }

    @Override
    public final void attachListener(final AlertListener alertListener) {
        // A null listener is ignored. Otherwise start and finish fire synchronously, in that
        // order.
        if (alertListener != null) {
            alertListener.onStarted(this);
            alertListener.onFinished(this);
        }
    }

    @Override
    public final SoundSourceType getAudioType() {
        return SoundSourceType.NON_AUDIO;
    }

    @Override
    public final void stop() {
    }
}
