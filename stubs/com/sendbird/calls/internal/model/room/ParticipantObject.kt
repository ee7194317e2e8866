// Stands in for the calls SDK's participant model, as the server sends it.
package com.sendbird.calls.internal.model.room

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.User

class ParticipantObject(
    @SerializedName("participant_id") val participantId: String,
    @SerializedName("user") val user: User,
    @SerializedName("state") val state: String?,
    @SerializedName("is_audio_enabled") val isAudioEnabled: Boolean,
    @SerializedName("is_video_enabled") val isVideoEnabled: Boolean
) {
    fun toLocalParticipant() = LocalParticipant(this)
    fun toRemoteParticipant() = RemoteParticipant(this)
}
