/*
 * Turns layout callbacks into a cold Flow: each collection creates its own channel and callback,
 * registers the callback with windowBackend, and re-emits what arrives until collection stops.
 */
package androidx.window.layout

import android.app.Activity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public class WindowInfoTrackerImpl(
    private val windowMetricsCalculator: WindowMetricsCalculator,
    private val windowBackend: WindowBackend
) : WindowInfoTracker {

    override fun windowLayoutInfo(activity: Activity): Flow<WindowLayoutInfo> = flow {
        // Bounded buffer: when the collector falls behind, the oldest layout info is dropped.
        val flowCallback = Channel<WindowLayoutInfo>(
            capacity = LAYOUT_CHANGE_CALLBACK_CHANNEL_CAPACITY,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        // With DROP_OLDEST, trySend never suspends the callback; if 12 values arrive before any is
        // read, the first 2 are lost and the last 10 stay queued.
        val layoutStateChangeCallback: l0.b_2<WindowLayoutInfo> =
            l0.b_2 { info ->
                flowCallback.trySend(info)
            }
        windowBackend.a(activity,
            Runnable::run, layoutStateChangeCallback)

        // The callback is unregistered when collection ends, normally or not.
        try {
            // The channel is never closed here, so this loop ends only when the collector cancels
            // or emit throws.
            for (info in flowCallback) {
                emit(info)
            }
        } finally {
            windowBackend.b(layoutStateChangeCallback)
        }
    }

    public companion object {
        private const val LAYOUT_CHANGE_CALLBACK_CHANNEL_CAPACITY = 10
    }
}
