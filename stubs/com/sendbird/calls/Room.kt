// Stands in for the calls SDK's public room types: Room, its participants, listener and params.
package com.sendbird.calls

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.RoomInvitationHandler
import com.sendbird.calls.internal.model.room.ParticipantObject

interface Room {
    val roomId: String
    val createdAt: Long
    val createdBy: String
    val state: RoomState
    val type: RoomType
    fun addListener(identifier: String, listener: RoomListener)
    fun removeListener(identifier: String): RoomListener?
    fun removeAllListeners()
    fun delete(handler: CompletionHandler?)
    fun enter(params: EnterParams, handler: CompletionHandler?)
    fun exit()
    fun fetchCustomItems(handler: CustomItemsHandler?)
    fun updateCustomItems(customItems: Map<String, String>, handler: CustomItemsHandler?)
    fun deleteCustomItems(customItemKeys: Set<String>?, handler: CustomItemsHandler?)
    fun getAvailableAudioDevices(): Set<AudioDevice>
    fun getCurrentAudioDevice(): AudioDevice?
    fun getCustomItems(): Map<String, String>
    fun getLocalParticipant(): LocalParticipant?
    fun getParticipants(): List<Participant>
    fun getRemoteParticipants(): List<RemoteParticipant>
    fun isEntered(): Boolean
    fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?)
    fun sendInvitation(inviteeId: String, handler: RoomInvitationHandler?)
}

enum class RoomState { @SerializedName("open") OPEN, @SerializedName("deleted") DELETED }

class EnterParams {
    var audioEnabled = true
        private set
    var videoEnabled = true
        private set
    var kickSiblings = false
        private set
    fun setAudioEnabled(enabled: Boolean): EnterParams = apply { audioEnabled = enabled }
    fun setVideoEnabled(enabled: Boolean): EnterParams = apply { videoEnabled = enabled }
    fun setKickSiblings(kick: Boolean): EnterParams = apply { kickSiblings = kick }
}

class Range(val lowerBound: Long, val upperBound: Long)

interface RoomListener {
    fun onError(e: SendBirdException, participant: Participant?) {}
    fun onRemoteParticipantEntered(participant: RemoteParticipant) {}
    fun onRemoteParticipantExited(participant: RemoteParticipant) {}
    fun onRemoteParticipantStreamStarted(participant: RemoteParticipant) {}
    fun onRemoteAudioSettingsChanged(participant: RemoteParticipant) {}
    fun onRemoteVideoSettingsChanged(participant: RemoteParticipant) {}
    fun onAudioDeviceChanged(room: Room, currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>) {}
    fun onCustomItemsUpdated(updatedKeys: List<String>) {}
    fun onCustomItemsDeleted(deletedKeys: List<String>) {}
    fun onDeleted() {}
    fun onInvitationCanceled(roomInvitation: RoomInvitation) {}
    fun onInvitationAccepted(roomInvitation: RoomInvitation) {}
    fun onInvitationDeclined(roomInvitation: RoomInvitation) {}
    fun onLocalParticipantDisconnected(participant: LocalParticipant) {}
    fun onLocalParticipantReconnected(participant: LocalParticipant) {}
}

/** A room member as the server last described it. */
open class Participant internal constructor(source: ParticipantObject) {
    val participantId: String = source.participantId
    var user: User = source.user
        private set
    var state: String? = source.state
        private set
    var isAudioEnabled: Boolean = source.isAudioEnabled
        private set
    var isVideoEnabled: Boolean = source.isVideoEnabled
        private set

    internal fun update(source: ParticipantObject) {
        user = source.user
        state = source.state
        isAudioEnabled = source.isAudioEnabled
        isVideoEnabled = source.isVideoEnabled
    }
}

/**
 * In this stub LocalParticipant adds nothing to Participant, unlike the Sendbird Calls SDK, whose
 * LocalParticipant can also mute and unmute the microphone and start, stop and switch the camera.
 */
class LocalParticipant internal constructor(source: ParticipantObject) : Participant(source)

class RemoteParticipant internal constructor(source: ParticipantObject) : Participant(source)
