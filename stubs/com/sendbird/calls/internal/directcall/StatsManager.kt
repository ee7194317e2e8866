// Stands in for the calls SDK's call statistics: keeps the call summary facts; the WebRTC stand-in measures no
// media, so quality listeners hear an unavailable measurement.
package com.sendbird.calls.internal.directcall

import android.content.Context
import com.sendbird.calls.ConnectionMetrics
import com.sendbird.calls.ConnectionQualityMonitoringMode
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.internal.client.CommandSender
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport

internal class StatsManager(
    private val context: Context,
    private val commandSender: CommandSender,
    private val measureInterval: Int,
    private val sendingInterval: Int
) : RTCStatsCollectorCallback {
    private val summary = mutableMapOf<String, Any?>()
    private var qualityMode = ConnectionQualityMonitoringMode.CONNECTION_QUALITY_CHANGE
    private var qualityListener: ((ConnectionMetrics) -> Unit)? = null
    private var lastMetrics: ConnectionMetrics? = null

    fun createNewSummary() = summary.clear()
    fun setCallId(callId: String) { summary["call_id"] = callId }
    fun setCallerId(userId: String) { summary["caller_id"] = userId }
    fun setCalleeId(userId: String) { summary["callee_id"] = userId }
    fun setUserRole(role: DirectCallUserRole) { summary["role"] = role }
    fun setVideoCall(isVideoCall: Boolean) { summary["is_video_call"] = isVideoCall }
    fun setReconnected(isReconnected: Boolean) { summary["is_reconnected"] = isReconnected }
    fun setDialTime() { summary["dial_time"] = System.currentTimeMillis() }
    fun setCallSetupStartedTime() { summary["setup_started_at"] = System.currentTimeMillis() }
    fun setPostDialDelay() { summary["post_dial_delay"] = System.currentTimeMillis() - ((summary["dial_time"] as? Long) ?: System.currentTimeMillis()) }

    fun setConnectionQualityListener(mode: ConnectionQualityMonitoringMode, listener: ((ConnectionMetrics) -> Unit)?) {
        qualityMode = mode
        qualityListener = listener
    }

    /** Every report in FREQUENCY mode, only changes in CONNECTION_QUALITY_CHANGE mode. */
    override fun onStatsDelivered(report: RTCStatsReport) {
        val metrics = ConnectionMetrics(null, null, null, null)
        if (qualityMode == ConnectionQualityMonitoringMode.FREQUENCY || metrics != lastMetrics) qualityListener?.invoke(metrics)
        lastMetrics = metrics
    }
}
