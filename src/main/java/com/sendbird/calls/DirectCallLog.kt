package com.sendbird.calls

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Represents the information of a [DirectCall].
 */
class DirectCallLog(
    /**
     * Gets the unique identifier of the call.
     */
    @SerializedName("call_id")
    val callId: String? = null,
    /**
     * Returns a timestamp representing the time at when the call started.
     */
    @SerializedName("started_at")
    val startedAt: Long = 0,
    /**
     * Returns a timestamp representing the time at when the call ended.
     */
    @SerializedName("ended_at")
    val endedAt: Long = 0,
    /**
     * Returns the call's running time.
     */
    @SerializedName("duration")
    val duration: Long = 0,
    /**
     * Returns the local user's role in the call.
     */
    @SerializedName("user_role")
    val myRole: DirectCallUserRole? = null,
    /**
     * Returns the identifier of the user who ended the call.
     */
    @SerializedName("ended_by")
    val endedUserId: String? = null,
    /**
     * Returns the list of [DirectCallUser] objects which is also participants of the call.
     */
    @SerializedName("participants")
    val users: List<DirectCallUser?> = emptyList(),
    /**
     * Returns the end result of the call.
     */
    @SerializedName("end_result")
    val endResult: DirectCallEndResult = DirectCallEndResult.NONE,
    /**
     * Returns whether it is a video call.
     */
    @SerializedName("is_video_call")
    val isVideoCall: Boolean = false,
    /**
     * Returns a [Map] object containing properties that are attached to the call.
     */
    @SerializedName("custom_items")
    val customItems: Map<String, String>? = null,
    /**
     * Returns whether the call log came from the server.
     */
    val isFromServer: Boolean = true
) : Serializable {
    /**
     * This property sits outside the constructor and has a private setter, so only this class or
     * Gson's reflection on the call_relay key fills it.
     */
    @SerializedName("call_relay")
    internal var relayProtocol: String? = null
        private set

    /**
     * Returns a [DirectCallUser] object who is the callee of the call.
     */
    val callee: DirectCallUser?
        get() {
            var calleeInfo: DirectCallUser? = null
            for (user in users) {
                // The first participant with the CALLEE role wins, and the result is null if there
                // is none. A null entry in users throws at !!.
                if (user!!.role === DirectCallUserRole.CALLEE) {
                    calleeInfo = user
                    break
                }
            }
            return calleeInfo
        }

    /**
     * Returns a [DirectCallUser] object who is the caller of the call.
     */
    val caller: DirectCallUser?
        get() {
            var callerInfo: DirectCallUser? = null
            for (user in users) {
                // This is the same scan for CALLER: the first match is returned, the result is
                // null when none is found, and a null entry throws.
                if (user!!.role === DirectCallUserRole.CALLER) {
                    callerInfo = user
                    break
                }
            }
            return callerInfo
        }

    /**
     * Returns the [DirectCallUser] object of who ended the call.
     */
    val endedBy: DirectCallUser?
        get() {
            var endInfo: DirectCallUser? = null
            for (user in users) {
                // The match uses userId equality with endedUserId. The first match wins, and an
                // empty list gives null.
                if (user!!.userId == endedUserId) {
                    endInfo = user
                    break
                }
            }
            return endInfo
        }
}
