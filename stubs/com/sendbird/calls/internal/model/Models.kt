// Stands in for the calls SDK's internal models, read from and written to the server's JSON.
package com.sendbird.calls.internal.model

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.internal.PushTokenType
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.DeclineResponse

class Candidate(
    @SerializedName("candidate") val sdp: String?,
    @SerializedName("sdp_m_line_index") val sdpMLineIndex: Int,
    @SerializedName("sdp_mid") val sdpMid: String?
)

enum class Capability { @SerializedName("turn_changed") TURN_CHANGED }

class Constraints(
    @SerializedName("audio") val audioConstraints: Boolean,
    @SerializedName("video") val videoConstraints: Boolean
)

class CustomItemSnapshot(
    @SerializedName("custom_items") val customItems: Map<String, String>?,
    @SerializedName("affected_at") val affectedAt: Long
)

class DeliveryInfo(@SerializedName("type") val type: String?)

class DirectCallSnapshot(
    @SerializedName("is_audio_enabled") val isAudioEnabled: Boolean,
    @SerializedName("is_video_enabled") val isVideoEnabled: Boolean,
    @SerializedName("custom_item") val customItemSnapshot: CustomItemSnapshot?,
    @SerializedName("recording") val recordingSnapshot: Map<String, String>?
)

enum class TransportPolicy { @SerializedName("all") ALL, @SerializedName("relay") RELAY }

class TurnCredential(
    @SerializedName("turn_urls") val turnUrls: List<String>,
    @SerializedName("username") val userName: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("transport_policy") val transportPolicy: TransportPolicy
)

/** The device facts sent with a push token; equal values need no update. */
data class PushDeviceInfo(
    @SerializedName("os_version") val osVersion: String = android.os.Build.VERSION.RELEASE ?: "",
    @SerializedName("device_model") val deviceModel: String = android.os.Build.MODEL ?: ""
)

data class PushData(val pushToken: String, val pushTokenType: PushTokenType)

/** Commands kept by the server for one call, replayed after authentication. */
class CommandList(
    val callId: String?,
    val userRole: DirectCallUserRole?,
    val callerClientId: String?,
    val calleeClientId: String?,
    val snapshot: DirectCallSnapshot,
    val commands: MutableList<Command>
) {
    fun getAcceptResponse(): AcceptResponse? = commands.filterIsInstance<AcceptResponse>().firstOrNull()
    fun getDeclineResponse(): DeclineResponse? = commands.filterIsInstance<DeclineResponse>().firstOrNull()
}
