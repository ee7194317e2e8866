// Stands in for the calls SDK's room internals: the engine side of a room, its participant collection and the
// media managers (plain: the WebRTC stand-in carries no streams).
package com.sendbird.calls.internal.room

import android.content.Context
import android.media.AudioManager
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.Participant
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.Room
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.model.room.RoomObject
import java.util.concurrent.ConcurrentHashMap

@Retention(AnnotationRetention.SOURCE)
internal annotation class ExposureChecker

internal interface RoomInternal : Room {
    val roomInvitationMap: ConcurrentHashMap<String, RoomInvitation>
    fun onEvent(command: RoomPushCommand)
    fun update(roomObject: RoomObject)
}

fun interface RoomFetchListener {
    fun onRoomFetched(roomObject: RoomObject): Room
}

internal class ParticipantCollection(participants: List<ParticipantObject>) {
    var localParticipant: LocalParticipant? = null
    private val remotes = LinkedHashMap<String, RemoteParticipant>()

    init {
        participants.forEach { insertRemoteParticipant(it) }
    }

    val remoteParticipants: List<RemoteParticipant>
        @Synchronized get() = remotes.values.toList()

    fun getParticipants(): List<Participant> = listOfNotNull(localParticipant) + remoteParticipants

    /** Null when the participant is already known. */
    @Synchronized
    fun insertRemoteParticipant(participant: ParticipantObject): RemoteParticipant? =
        if (remotes.containsKey(participant.participantId)) null
        else participant.toRemoteParticipant().also { remotes[participant.participantId] = it }

    /** Null when the participant is not known. */
    @Synchronized
    fun updateRemoteParticipant(participant: ParticipantObject): RemoteParticipant? =
        remotes[participant.participantId]?.also { it.update(participant) }

    @Synchronized
    fun removeRemoteParticipant(participant: ParticipantObject): RemoteParticipant? = remotes.remove(participant.participantId)

    @Synchronized
    fun removeRemoteParticipant(participant: RemoteParticipant): RemoteParticipant? = remotes.remove(participant.participantId)

    @Synchronized
    fun clearAll() = remotes.clear()
}

internal class RoomContext(
    val context: Context,
    val commandSender: CommandSender,
    val roomId: String,
    val localParticipant: LocalParticipant,
    val participantCollection: ParticipantCollection
)

internal interface ParticipantManagerListener {
    fun onAttached(participant: RemoteParticipant)
    fun onAudioDeviceChanged(selectedAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>)
    fun onLocalParticipantDisconnected(participant: LocalParticipant)
    fun onLocalParticipantReconnected(participant: LocalParticipant)
}

/** Streams attach as soon as a remote participant connects; the audio route is earpiece or speaker. */
internal abstract class ParticipantManager(
    protected val roomContext: RoomContext,
    protected val listener: ParticipantManagerListener
) {
    private val audioManager = roomContext.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * The list is fixed here, while the SDK's rooms also offer Bluetooth and wired-headset routes
     * when such devices are connected.
     */
    val availableAudioDevices: Set<AudioDevice> = setOf(AudioDevice.EARPIECE, AudioDevice.SPEAKERPHONE)
    var currentAudioDevice: AudioDevice? = null
        private set

    open fun onLocalParticipantEntered(participant: LocalParticipant) {
        selectAudioDevice(AudioDevice.SPEAKERPHONE, null)
    }

    open fun onLocalParticipantExited(participant: LocalParticipant) {
        currentAudioDevice = null
    }

    open fun onRemoteParticipantEntered(participant: RemoteParticipant) {}
    open fun onRemoteParticipantExited(participant: RemoteParticipant) {}
    open fun onRemoteParticipantConnected(participant: RemoteParticipant) = listener.onAttached(participant)

    fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?) {
        val e = if (audioDevice in availableAudioDevices) {
            audioManager.isSpeakerphoneOn = audioDevice == AudioDevice.SPEAKERPHONE
            currentAudioDevice = audioDevice
            listener.onAudioDeviceChanged(audioDevice, availableAudioDevices)
            null
        } else {
            SendBirdException.getSendBirdException(1800402)
        }
        SendBirdCall.runOnThreadOption { handler?.onResult(e) }
    }
}

/** One mixed audio stream from the server. */
internal class AudioMcuParticipantManager(roomContext: RoomContext, listener: ParticipantManagerListener) :
    ParticipantManager(roomContext, listener)

/** One stream per remote participant. */
internal class FullMeshParticipantManager(roomContext: RoomContext, listener: ParticipantManagerListener) :
    ParticipantManager(roomContext, listener)
