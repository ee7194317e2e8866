// Stands in for the calls SDK's public value types: params, users, enums and its exception.
package com.sendbird.calls

import android.content.Context
import android.widget.FrameLayout
import com.google.gson.annotations.SerializedName

/**
 * Only the audio and video switches are kept here, while the SDK's CallOptions also takes the
 * local and remote video views and whether the front camera is the default.
 */
class CallOptions {
    var audioEnabled: Boolean = true
        private set
    var videoEnabled: Boolean = true
        private set
    fun setAudioEnabled(enabled: Boolean): CallOptions = apply { audioEnabled = enabled }
    fun setVideoEnabled(enabled: Boolean): CallOptions = apply { videoEnabled = enabled }
}

class AcceptParams {
    var callOptions: CallOptions? = null
        private set
    var holdActiveCall: Boolean = false
        private set
    fun setCallOptions(callOptions: CallOptions): AcceptParams = apply { this.callOptions = callOptions }
    fun setHoldActiveCall(hold: Boolean): AcceptParams = apply { holdActiveCall = hold }
}

class AuthenticateParams(val userId: String) {
    var accessToken: String? = null
        private set
    fun setAccessToken(accessToken: String?): AuthenticateParams = apply { this.accessToken = accessToken }
}

class DialParams(val calleeId: String) {
    var isVideoCall: Boolean = false
        private set
    var callOptions: CallOptions = CallOptions()
        private set
    var customItems: Map<String, String>? = null
        private set
    var holdActiveCall: Boolean = false
        private set
    /**
     * No setter here sets this, so it stays null on every dial, while the SDK's DialParams takes
     * it through setSendBirdChatOptions.
     */
    var sendBirdChatOptions: SendBirdChatOptions? = null
        private set
    fun setVideoCall(isVideoCall: Boolean): DialParams = apply { this.isVideoCall = isVideoCall }
    fun setCallOptions(callOptions: CallOptions): DialParams = apply { this.callOptions = callOptions }
    fun setCustomItems(customItems: Map<String, String>): DialParams = apply { this.customItems = customItems }
    fun setHoldActiveCall(hold: Boolean): DialParams = apply { holdActiveCall = hold }
}

class SendBirdChatOptions(@SerializedName("channel_url") val channelUrl: String?)

open class User(
    @SerializedName("user_id") val userId: String,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("profile_url") val profileUrl: String?,
    @SerializedName("metadata") val metaData: Map<String, String>?,
    @SerializedName("is_active") val isActive: Boolean
) : java.io.Serializable {
    override fun toString() = "User(userId=$userId)"
}

class DirectCallUser(user: User, @SerializedName("role") val role: DirectCallUserRole?) :
    User(user.userId, user.nickname, user.profileUrl, user.metaData, user.isActive)

enum class DirectCallUserRole { @SerializedName("dc_caller") CALLER, @SerializedName("dc_callee") CALLEE }

enum class DirectCallEndResult {
    @SerializedName("none") NONE,
    @SerializedName("no_answer") NO_ANSWER,
    @SerializedName("canceled") CANCELED,
    @SerializedName("declined") DECLINED,
    @SerializedName("completed") COMPLETED,
    @SerializedName("timed_out") TIMED_OUT,
    @SerializedName("connection_lost") CONNECTION_LOST,
    @SerializedName("unknown") UNKNOWN,
    @SerializedName("dial_failed") DIAL_FAILED,
    @SerializedName("accept_failed") ACCEPT_FAILED,
    @SerializedName("other_device_accepted") OTHER_DEVICE_ACCEPTED
}

enum class AudioDevice { SPEAKERPHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH }

class VideoDevice(val deviceName: String)

/**
 * This is an empty frame that no call video is drawn into, unlike the SDK's view, which renders
 * the stream it is given.
 */
class SendBirdVideoView(context: Context) : FrameLayout(context)

enum class RecordingStatus { NONE, RECORDING }

class RecordingOptions(val recordingType: RecordingType, val directoryPath: String, val fileName: String?) {
    enum class RecordingType { REMOTE_AUDIO_AND_VIDEO, REMOTE_AUDIO_ONLY, LOCAL_REMOTE_AUDIOS, LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO, LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO }
}

enum class RingingSource {
    PUSH, WEBSOCKET;
    companion object {
        @JvmStatic
        fun from(type: String?): RingingSource = if (type == "push") PUSH else WEBSOCKET
    }
}

enum class ConnectionQualityMonitoringMode { FREQUENCY, CONNECTION_QUALITY_CHANGE }

enum class ConnectionQualityState { UNAVAILABLE, POOR, FAIR, AVERAGE, GOOD, EXCELLENT }

enum class ErrorCode(val code: Int, val text: String) {
    UNEXPECTED_FAILED_REQUEST(1800205, "Unexpected failed request."),
    INVALID_PARAMETERS(1800300, "Invalid parameters."),
    ILLEGAL_STATE(1800600, "Illegal state."),
    NOT_VIDEO_CALL(1800620, "Not a video call."),
    NOT_CONNECTED_YET(1800610, "Not connected yet."),
    CALL_CAMERA_SWITCH_FAILED(1800621, "Failed to switch camera."),
    CALL_ALREADY_HELD(1800631, "Call is already on hold."),
    CALL_ALREADY_UNHELD(1800632, "Call is not on hold."),
    CALL_ALREADY_ACTIVE(1800633, "Another call is already active."),
    RECORDING_ALREADY_IN_PROGRESS(1800640, "Recording is already in progress."),
    RECORDING_FAILED_NOT_IN_VIDEO_CALL(1800641, "Recording needs a video call.")
}

class SendBirdException(message: String?, val code: Int) : Exception(message) {
    constructor(errorCode: ErrorCode) : this(errorCode.text, errorCode.code)
    constructor(message: String) : this(message, 0)

    override fun toString() = "SendBirdException(code=$code, message=$message)"

    companion object {
        @JvmStatic
        fun getSendBirdException(code: Int): SendBirdException =
            ErrorCode.values().firstOrNull { it.code == code }?.let { SendBirdException(it) } ?: SendBirdException("Error $code", code)

        @JvmStatic
        fun getSendBirdException(parameterName: String): SendBirdException =
            SendBirdException("Invalid parameter: $parameterName", ErrorCode.INVALID_PARAMETERS.code)

        @JvmStatic
        fun getSendBirdExceptionWithMessage(code: Int, message: String?): SendBirdException = SendBirdException(message, code)
    }
}
