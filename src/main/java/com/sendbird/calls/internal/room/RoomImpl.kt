/*
 * Keeps one room's state in step with the server and relays changes to app listeners. It starts
 * from a RoomObject, sends requests through commandSender, applies server push commands in onEvent
 * and re-syncs whole room snapshots in update. Listener callbacks are posted through
 * SendBirdCall.runOnThreadOption. enter stores the local participant, builds a ParticipantManager
 * for the room type and starts a 5-second keep-alive timer. exit, deletion and disconnection all
 * tear that down through onLocalParticipantExited. Participant events reach listeners only while
 * isEntered() is true, and the custom-items cache only accepts writes whose server timestamp is
 * not older than the last one applied.
 */
package com.sendbird.calls.internal.room

import android.content.Context

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.EnterParams
import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.Participant
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.Room
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.RoomListener
import com.sendbird.calls.RoomState
import com.sendbird.calls.RoomType
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.RoomInvitationHandler
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.command.room.DeleteRoomRequest
import com.sendbird.calls.internal.command.room.DeleteRoomResponse
import com.sendbird.calls.internal.command.room.EnterRoomRequest
import com.sendbird.calls.internal.command.room.EnterRoomResponse
import com.sendbird.calls.internal.command.room.ExitRoomRequest
import com.sendbird.calls.internal.command.room.RoomAliveRequest
import com.sendbird.calls.internal.command.room.RoomDeleteCustomItemsPushCommand
import com.sendbird.calls.internal.command.room.RoomDeleteCustomItemsRequest
import com.sendbird.calls.internal.command.room.RoomDeleteCustomItemsResponse
import com.sendbird.calls.internal.command.room.RoomFetchCustomItemsRequest
import com.sendbird.calls.internal.command.room.RoomFetchCustomItemsResponse
import com.sendbird.calls.internal.command.room.RoomReceivedInvitationRequest
import com.sendbird.calls.internal.command.room.RoomSentInvitationRequest
import com.sendbird.calls.internal.command.room.RoomSentInvitationResponse
import com.sendbird.calls.internal.command.room.RoomUpdateCustomItemsPushCommand
import com.sendbird.calls.internal.command.room.RoomUpdateCustomItemsRequest
import com.sendbird.calls.internal.command.room.RoomUpdateCustomItemsResponse
import com.sendbird.calls.internal.command.room.event.DisconnectedReason
import com.sendbird.calls.internal.command.room.event.ParticipantAudioStatusChangedPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantConnectedPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantDisconnectedPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantEnteredPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantExitedPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantVideoStatusChangedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomDeletedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationAcceptedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationCanceledPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationDeclinedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationSentPushCommand
import com.sendbird.calls.internal.directcall.RoomInternalListener
import com.sendbird.calls.internal.model.room.RoomObject
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.removeIfExists

import java.util.Timer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.concurrent.timer

/**
 * Every change to the participant list goes through participantCollection, which the participant
 * manager also receives inside its RoomContext, so the room and the manager see the same
 * participants.
 */
internal class RoomImpl(
    private val context: Context,
    private val commandSender: CommandSender,
    roomObject: RoomObject,
) : RoomInternal {
    override val roomId: String
    override val createdAt: Long
    override val createdBy: String
    /**
     * Mutable: update() overwrites it from each server snapshot, and onRoomDeleted sets it to
     * DELETED.
     */
    override var state: RoomState
    override val type: RoomType
    internal var updatedAt: Long
    internal var deletedBy: String
    internal var deletedAt: Long

    /**
     * Built from the initial snapshot's participants. enter() sets its localParticipant,
     * onLocalParticipantExited clears it, and onRoomDeleted empties it.
     */
    internal val participantCollection: ParticipantCollection
    /**
     * Non-null only between a successful enter and the local exit. isEntered() and the
     * audio-device APIs depend on it being set.
     */
    internal var participantManager: ParticipantManager? = null
    /**
     * Keyed by the caller's identifier, so adding a second listener under the same identifier
     * replaces the first. A ConcurrentHashMap lets listeners be added or removed while an event
     * loop iterates values.
     */
    private val roomListeners: MutableMap<String, RoomListener> = ConcurrentHashMap()
    /**
     * Set while an EnterRoomRequest is outstanding, so a second enter() call fails fast instead of
     * sending a duplicate request.
     */
    private val isEntering = AtomicBoolean(false)
    /**
     * Holds the keep-alive timer between startAliveTimer and stopAliveTimer. It is null when no
     * local participant is inside.
     */
    private var aliveTimer: Timer? = null

    // customItems
    private var customItemsUpdatedAt: Long = Long.MIN_VALUE
    /**
     * customItemsUpdatedAt starts at Long.MIN_VALUE, so the first timestamped write is always
     * accepted. Items taken from the constructor snapshot do not advance that timestamp.
     */
    private var _customItems: Map<String, String>? = null

    // invitation
    override val roomInvitationMap: ConcurrentHashMap<String, RoomInvitation>
    /**
     * Receives invitations pushed to this user. They go here instead of to the room listeners.
     */
    internal var internalListener: RoomInternalListener? = null

    /**
     * When true, isEntered() reports true even without a participant manager, which opens the
     * event gates that depend on it.
     */
    @ExposureChecker
    internal var markAsEntered: Boolean = false

    /**
     * Copies the server snapshot into the fields. The custom items are copied into a fresh map, so
     * later changes to roomObject do not leak in.
     */
    init {
        roomId = roomObject.roomId
        createdAt = roomObject.createdAt
        createdBy = roomObject.createdBy
        state = roomObject.state
        type = RoomType.from(roomObject.roomType)
        updatedAt = roomObject.updatedAt
        deletedBy = roomObject.deletedBy
        deletedAt = roomObject.updatedAt

        participantCollection = ParticipantCollection(roomObject.participants)
        _customItems = roomObject.customItems?.toMutableMap()

        roomInvitationMap = ConcurrentHashMap()
    }

    /**
     * Wraps the shared collection and the local participant in a RoomContext and picks the media
     * strategy. LARGE_ROOM_FOR_AUDIO_ONLY gets AudioMcuParticipantManager and SMALL_ROOM_FOR_VIDEO
     * gets FullMeshParticipantManager. Both report back through participantManagerListener.
     */
    private fun createParticipantManager(
        localParticipant: LocalParticipant,
        roomType: RoomType,
    ): ParticipantManager {
        val roomContext = RoomContext(
            context = context,
            commandSender = commandSender,
            roomId = roomId,
            localParticipant = localParticipant,
            participantCollection = participantCollection,
        )

        return when (roomType) {
            RoomType.LARGE_ROOM_FOR_AUDIO_ONLY -> {
                AudioMcuParticipantManager(roomContext, participantManagerListener)
            }
            RoomType.SMALL_ROOM_FOR_VIDEO -> {
                FullMeshParticipantManager(roomContext, participantManagerListener)
            }
        }
    }

    private fun createRoomInvitation(
        inviter: User,
        invitee: User,
        room: Room,
    ): RoomInvitation {
        // A fresh random id is generated per call. In practice getOrPut therefore inserts a new
        // entry and returns this invitation, so each invitation event adds its own entry to
        // roomInvitationMap.
        val roomInvitationId = UUID.randomUUID().toString()

        val roomInvitation = RoomInvitation(
            roomInvitationId = roomInvitationId,
            inviter = inviter,
            invitee = invitee,
            room = room,
            commandSender = commandSender,
        )

        return roomInvitationMap.getOrPut(roomInvitationId) { roomInvitation }
    }

    // Event
    private fun dispatchErrorEvent(e: SendBirdException, participant: Participant?) {
        // Unlike participant events, errors are not gated on isEntered(). A disconnect therefore
        // still reaches listeners after onLocalParticipantExited has already cleared the manager.
        Logger.v("[${tag()}] dispatchErrorEvent(e: $e, participant: ${participant?.participantId})")

        SendBirdCall.runOnThreadOption {
            roomListeners.values.forEach { listener ->
                listener.onError(e, participant)
            }
        }
    }

    private fun dispatchParticipantEvent(
        eventType: ParticipantEventType,
        participant: RemoteParticipant,
    ) {
        Logger.v("[${tag()}] dispatchParticipantEvent(eventType: $eventType, participant: ${participant.participantId})")

        // Before entry, snapshot syncs still change participantCollection, but listeners hear
        // nothing. Because enter() calls update() before the manager exists, participants already
        // present at entry produce no ENTERED callbacks.
        if (!isEntered()) {
            Logger.v("[${tag()}] dispatchParticipantEvent(). Not entered yet.")
            return
        }

        SendBirdCall.runOnThreadOption {
            roomListeners.values.forEach { listener ->
                when (eventType) {
                    ParticipantEventType.ENTERED -> listener.onRemoteParticipantEntered(participant)
                    ParticipantEventType.EXITED -> listener.onRemoteParticipantExited(participant)
                    ParticipantEventType.STREAM_STARTED -> listener.onRemoteParticipantStreamStarted(participant)
                    ParticipantEventType.AUDIO -> listener.onRemoteAudioSettingsChanged(participant)
                    ParticipantEventType.VIDEO -> listener.onRemoteVideoSettingsChanged(participant)
                }
            }
        }
    }

    private fun onLocalParticipantExited() {
        Logger.v("[${tag()}] onLocalParticipantExited() localParticipant: ${getLocalParticipant()}")

        // Returning when there is no local participant makes repeat calls no-ops. Exit, deletion,
        // a server disconnect and a keep-alive failure can all reach this method.
        val localParticipant = participantCollection.localParticipant ?: return

        // The manager is told about the exit before the reference is dropped, so it can still use
        // the local participant. Nulling the manager is what makes isEntered() false, unless
        // markAsEntered is set.
        participantManager?.onLocalParticipantExited(localParticipant)
        participantManager = null
        participantCollection.localParticipant = null

        stopAliveTimer()
    }

    private fun onRemoteParticipantExited(participant: RemoteParticipant) {
        Logger.v("[${tag()}] onRemoteParticipantExited(participant: $participant)")

        participantManager?.onRemoteParticipantExited(participant)
        dispatchParticipantEvent(ParticipantEventType.EXITED, participant)
    }

    /**
     * Synchronized because the keep-alive callback, the delete response, push events and update()
     * can all call it. The DELETED check then makes only the first caller do the teardown.
     */
    @Synchronized
    private fun onRoomDeleted(
        deletedBy: String = "",
        deletedAt: Long = 0L,
    ) {
        if (state == RoomState.DELETED) {
            Logger.v("[${tag()}] onRoomDeleted() room has already been deleted.")
            return
        }

        Logger.v("[${tag()}] onRoomDeleted()")

        // Read before onLocalParticipantExited nulls the manager. onDeleted is therefore sent only
        // if the local user was inside when the room was deleted.
        val isEntered = isEntered()
        state = RoomState.DELETED
        this.deletedBy = deletedBy
        this.deletedAt = deletedAt
        // A call without a timestamp, such as the keep-alive path using the defaults, keeps the
        // previous updatedAt. For example, deletedAt 0 keeps it unchanged, and 1700 sets it to
        // 1700.
        updatedAt = if (deletedAt <= 0L) updatedAt else deletedAt

        onLocalParticipantExited()
        participantCollection.clearAll()

        if (isEntered) {
            SendBirdCall.runOnThreadOption {
                roomListeners.values.forEach { listener ->
                    listener.onDeleted()
                }
            }
        }
    }

    private fun sendReceivedInvitationAck(roomId: String, inviterId: String) {
        Logger.e("${tag()}receivedInvitation(inviterId: $inviterId)")

        // Acknowledges an invitation without a callback, so a failed acknowledgement is not
        // reported anywhere.
        val request = RoomReceivedInvitationRequest(roomId, inviterId)
        commandSender.send(request, null)
    }

    ///////////////////////////////////////////////////////////////////////////////
    // Internal : Modification
    ///////////////////////////////////////////////////////////////////////////////
    private fun setCustomItems(customItems: Map<String, String>?, affectedAt: Long): Boolean {
        // Rejects only strictly older writes. With a stored timestamp of 200, a write stamped 150
        // returns false and changes nothing, while 200 or 250 replaces the whole map. The return
        // value lets push handlers skip notifying listeners about stale data.
        if (customItemsUpdatedAt > affectedAt) {
            return false
        }

        this._customItems = customItems?.toMutableMap()
        this.customItemsUpdatedAt = affectedAt
        return true
    }

    /**
     * Cancels any earlier timer first, so at most one keep-alive loop runs per room. The first
     * RoomAliveRequest goes out immediately, then one every 5,000 ms.
     */
    private fun startAliveTimer(roomId: String, participantId: String) {
        Logger.v("[${tag()}] startAliveTimer(roomId: $roomId, participantId: $participantId)")

        // Counts consecutive failures across the timer's responses. Any success resets it to zero.
        var retryCount = 0

        aliveTimer?.cancel()
        aliveTimer = timer(name = "AliveTimer", daemon = false, initialDelay = 0L, period = 5_000L) {
            // If every request fails with an ordinary error, the eighth failure comes from the
            // request sent at about 35 seconds. That failure ends the loop as a TIMEOUT
            // disconnect.
            commandSender.send(RoomAliveRequest(roomId, participantId)) { _, e ->
                if (e != null) {
                    retryCount++

                    if (e.code == 1400126) {
                        // A failure with code 1400126 is handled as a deletion of the room. It
                        // uses the default empty deletedBy and a zero timestamp.
                        onRoomDeleted()
                    } else if (e.code == 1400121 || retryCount >= 8) {
                        // Gives up after 8 consecutive failed alive requests.
                        onLocalParticipantDisconnectedByError(DisconnectedReason.TIMEOUT)
                    } else {
                        // Other errors below the retry limit leave the timer running, so the next
                        // tick tries again.
                        return@send
                    }

                    // Runs after either terminal branch. It is also reached through
                    // onLocalParticipantExited, and cancelling twice has no further effect.
                    stopAliveTimer()
                } else {
                    retryCount = 0
                }
            }
        }
    }

    private fun stopAliveTimer() {
        Logger.v("[${tag()}] stopAliveTimer()")

        aliveTimer?.cancel()
        aliveTimer = null
    }

    /**
     * Reads the local participant first, because onLocalParticipantExited clears it. The error
     * event can then still name which participant was disconnected.
     */
    private fun onLocalParticipantDisconnectedByError(disconnectedReason: DisconnectedReason) {
        val localParticipant = getLocalParticipant()
        onLocalParticipantExited()
        dispatchErrorEvent(disconnectedReason.asException(), localParticipant)
    }

    /**
     * Identifies the instance in log lines by combining the class name with the object's own
     * toString.
     */
    private fun tag(): String {
        return "${RoomImpl::class.simpleName}, $this"
    }

    ///////////////////////////////////////////////////////////////////////////////
    // Room APIs
    ///////////////////////////////////////////////////////////////////////////////
    override fun addListener(identifier: String, listener: RoomListener) {
        // Empty identifiers are silently ignored, so a listener registered with "" is never stored
        // or called.
        if (identifier.isNotEmpty()) {
            roomListeners[identifier] = listener
        }
    }

    /**
     * The handler is always called with the request's error. Local deletion only happens on
     * success, using the response's deletedBy and updatedAt, or "" and 0 if the response is not a
     * DeleteRoomResponse.
     */
    override fun delete(handler: CompletionHandler?) {
        val request = DeleteRoomRequest(roomId)
        commandSender.send(request) { command: Command?, e: SendBirdException? ->
            if (e == null) {
                val response = command as? DeleteRoomResponse
                onRoomDeleted(response?.room?.deletedBy ?: "", response?.room?.updatedAt ?: 0L)
            }

            SendBirdCall.runOnThreadOption { handler?.onResult(e) }
        }
    }

    override fun deleteCustomItems(customItemKeys: Set<String>?, handler: CustomItemsHandler?) {
        Logger.i("${tag()}deleteCustomItems(customItemKeys: $customItemKeys, handler: $handler)")

        val request = RoomDeleteCustomItemsRequest(roomId, customItemKeys)
        commandSender.send(request) { command: Command?, e: SendBirdException? ->
            if (command !is RoomDeleteCustomItemsResponse) {
                // Any response of another type, including a failure, replaces the server error
                // with a generic exception.
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, null, SendBirdException("Failed to delete custom items."))
                }
                return@send
            }

            val customItems = command.customItems
            val deletedKeys = command.deletedKeys
            val affectedAt = command.affectedAt
            // The cache is updated only from an error-free, non-null result and only if
            // setCustomItems finds it newer. The handler still receives the server's items even
            // when the cache rejected them as stale.
            if (e == null && customItems != null) {
                setCustomItems(customItems, affectedAt)
            }

            SendBirdCall.runOnThreadOption { handler?.onResult(customItems, deletedKeys, e) }
        }
    }

    /**
     * Flow: guard against concurrent or repeated entry, send EnterRoomRequest, and on an
     * EnterRoomResponse install the local participant, sync the room, create the manager and start
     * keep-alive.
     */
    override fun enter(params: EnterParams, handler: CompletionHandler?) {
        Logger.i("[${tag()}] enter(params: $params)")

        // compareAndSet claims the entering flag in one atomic step. Of two racing calls, only one
        // proceeds.
        if (!isEntering.compareAndSet(false, true)) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException("Entering the room is already in progress."))
            }
            return
        }

        // The flag is released on this early return, so a later enter() after exiting is not
        // blocked.
        if (isEntered()) {
            isEntering.set(false)
            SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException("Already entered the room."))
            }
            return
        }

        isEntering.set(true)

        val request = EnterRoomRequest(
            roomId,
            params.audioEnabled,
            params.videoEnabled,
            params.kickSiblings,
        )

        // Clearing the flag first means both success and failure allow a new attempt. The handler
        // receives only e, so a response of another type without an error still reports success.
        commandSender.send(request) { command: Command?, e: SendBirdException? ->
            isEntering.set(false)

            if (command is EnterRoomResponse) {
                val localParticipant = command.localParticipant.toLocalParticipant()

                Logger.v("[${tag()}] enter() succeeded. localParticipantId: ${localParticipant.participantId}")

                // Must be set before update(command.room). update then matches the local id and
                // refreshes the local participant, instead of inserting it as a remote one.
                participantCollection.localParticipant = localParticipant
                update(command.room)

                // Creating the manager is what turns isEntered() true. Participant events
                // dispatched after this point reach listeners.
                participantManager = createParticipantManager(localParticipant, type)
                participantManager?.onLocalParticipantEntered(localParticipant)

                startAliveTimer(roomId, localParticipant.participantId)
            }

            SendBirdCall.runOnThreadOption { handler?.onResult(e) }
        }

        // Opened after the request is queued on commandSender.
        commandSender.connectWebSocket()
    }

    /**
     * Throws synchronously when there is no local participant, unlike the handler-based methods.
     */
    override fun exit() {
        Logger.i("[${tag()}] exit()")

        val localParticipant = participantCollection.localParticipant
        if (localParticipant == null) {
            val e = SendBirdException.getSendBirdException(1800702)
            Logger.e("[${tag()}] exit() failed. $e")
            throw e
        }

        val request = ExitRoomRequest(roomId, localParticipant.participantId)
        // Sent without a callback. Local teardown below runs immediately and does not wait for the
        // server.
        commandSender.send(request, null)

        onLocalParticipantExited()
    }

    /**
     * Same response handling as deleteCustomItems. The handler's key set is always null here.
     */
    override fun fetchCustomItems(handler: CustomItemsHandler?) {
        Logger.i("${tag()}fetchCustomItems(handler: $handler)")

        val request = RoomFetchCustomItemsRequest(roomId)
        commandSender.send(request) { command: Command?, e: SendBirdException? ->
            if (command !is RoomFetchCustomItemsResponse) {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, null, SendBirdException("Failed to fetch custom items."))
                }
                return@send
            }

            val customItems = command.customItems
            val affectedAt = command.affectedAt
            if (e == null && customItems != null) {
                setCustomItems(customItems, affectedAt)
            }

            SendBirdCall.runOnThreadOption { handler?.onResult(customItems, null, e) }
        }
    }

    override fun getAvailableAudioDevices(): Set<AudioDevice> {
        // Empty before entry and after exit, because the devices come from the participant
        // manager.
        return participantManager?.availableAudioDevices ?: emptySet()
    }

    override fun getCurrentAudioDevice(): AudioDevice? {
        return participantManager?.currentAudioDevice
    }

    override fun getCustomItems(): Map<String, String> {
        // Returns a read-only copy, so callers cannot change the cache or see later changes.
        return _customItems?.toMap() ?: emptyMap()
    }

    override fun getLocalParticipant(): LocalParticipant? {
        return participantCollection.localParticipant
    }

    override fun getParticipants(): List<Participant> {
        return participantCollection.getParticipants()
    }

    override fun getRemoteParticipants(): List<RemoteParticipant> {
        return participantCollection.remoteParticipants
    }

    override fun isEntered(): Boolean {
        // markAsEntered can force true without a manager.
        return participantManager != null || markAsEntered
    }

    /**
     * Applies one server push to local state. Participant changes go through participantCollection
     * first, and only changes it accepts reach the manager and the listeners.
     */
    override fun onEvent(command: RoomPushCommand) {
        Logger.v("[${tag()}] onEvent(command: ${command.javaClass.simpleName})")

        when (command) {
            is ParticipantEnteredPushCommand -> {
                // A non-null result from insertRemoteParticipant is treated as a new participant.
                // A participant already known is refreshed in place, with no ENTERED event.
                participantCollection.insertRemoteParticipant(command.participant)?.let {
                    participantManager?.onRemoteParticipantEntered(it)
                    dispatchParticipantEvent(ParticipantEventType.ENTERED, it)
                } ?: run {
                    participantCollection.updateRemoteParticipant(command.participant)
                }
            }
            is ParticipantExitedPushCommand -> {
                // Only a participant that was actually removed triggers the exit handling, so
                // duplicate exit pushes are ignored.
                participantCollection.removeRemoteParticipant(command.participant)?.let {
                    onRemoteParticipantExited(it)
                }
            }
            is ParticipantConnectedPushCommand -> {
                // The manager is told about the connection, but no listener callback is sent for
                // it.
                participantCollection.updateRemoteParticipant(command.participant)?.let {
                    participantManager?.onRemoteParticipantConnected(it)
                }
            }
            is ParticipantAudioStatusChangedPushCommand -> {
                participantCollection.updateRemoteParticipant(command.participant)?.let {
                    dispatchParticipantEvent(ParticipantEventType.AUDIO, it)
                } ?: run {
                    Logger.v("[${tag()}] Failed to update remote participant because it doesn't exist.")
                }
            }
            is ParticipantVideoStatusChangedPushCommand -> {
                participantCollection.updateRemoteParticipant(command.participant)?.let {
                    dispatchParticipantEvent(ParticipantEventType.VIDEO, it)
                } ?: run {
                    Logger.v("[${tag()}] Failed to update remote participant because it doesn't exist.")
                }
            }
            is ParticipantDisconnectedPushCommand -> {
                // A disconnect for the local id ends this user's presence and is reported as an
                // error with the server's reason. Any other id is handled like a remote exit.
                if (command.participant.participantId == participantCollection.localParticipant?.participantId) {
                    participantCollection.localParticipant?.update(command.participant)
                    onLocalParticipantDisconnectedByError(command.reason)
                    stopAliveTimer()
                } else {
                    participantCollection.removeRemoteParticipant(command.participant)?.let {
                        onRemoteParticipantExited(it)
                    }
                }
            }
            is RoomUpdateCustomItemsPushCommand -> {
                // Pushes arriving before entry are dropped without touching the cache.
                if (!isEntered()) {
                    return
                }

                // A push without a key set is ignored completely, even if it carries items.
                val updatedKeySet = command.updatedKeys ?: return
                val updatedKeys = updatedKeySet.toList()
                // A stale push, stamped older than the last applied write, changes nothing and
                // notifies no one.
                if (!setCustomItems(command.customItems, command.affectedAt)) {
                    return
                }

                SendBirdCall.runOnThreadOption {
                    roomListeners.values.forEach {
                        it.onCustomItemsUpdated(updatedKeys)
                    }
                }
            }
            is RoomDeleteCustomItemsPushCommand -> {
                if (!isEntered()) {
                    return
                }

                val deletedKeySet = command.deletedKeys ?: return
                val deletedKeys = deletedKeySet.toList()
                if (!setCustomItems(command.customItems, command.affectedAt)) {
                    return
                }

                SendBirdCall.runOnThreadOption {
                    roomListeners.values.forEach {
                        it.onCustomItemsDeleted(deletedKeys)
                    }
                }
            }
            is RoomDeletedPushCommand -> {
                onRoomDeleted(command.deletedBy, command.deletedAt)
            }
            is RoomInvitationSentPushCommand -> {
                // The invitee first acknowledges receipt to the server. The room is then refreshed
                // from the pushed snapshot before the invitation is built.
                val roomId = command.roomId
                sendReceivedInvitationAck(roomId, command.inviter.userId)

                update(command.room)

                val roomInvitation = createRoomInvitation(command.inviter, command.invitee, this)
                internalListener?.onInvitationReceived(roomInvitation)
            }
            is RoomInvitationCanceledPushCommand -> {
                // Canceled, accepted and declined pushes each refresh the room, build a new
                // RoomInvitation from the pushed inviter and invitee, and tell every room
                // listener.
                update(command.room)

                val roomInvitation = createRoomInvitation(command.inviter, command.invitee, this)

                SendBirdCall.runOnThreadOption {
                    roomListeners.values.forEach {
                        it.onInvitationCanceled(roomInvitation)
                    }
                }
            }
            is RoomInvitationAcceptedPushCommand -> {
                update(command.room)

                val roomInvitation = createRoomInvitation(command.inviter, command.invitee, this)

                SendBirdCall.runOnThreadOption {
                    roomListeners.values.forEach {
                        it.onInvitationAccepted(roomInvitation)
                    }
                }
            }
            is RoomInvitationDeclinedPushCommand -> {
                update(command.room)

                val roomInvitation = createRoomInvitation(command.inviter, command.invitee, this)

                SendBirdCall.runOnThreadOption {
                    roomListeners.values.forEach {
                        it.onInvitationDeclined(roomInvitation)
                    }
                }
            }
            else -> Unit
        }
    }

    override fun removeAllListeners() {
        roomListeners.clear()
    }

    override fun removeListener(identifier: String): RoomListener? {
        // Mirrors addListener: an empty identifier was never stored, so null is returned without a
        // lookup.
        if (identifier.isEmpty()) {
            return null
        }

        return roomListeners.remove(identifier)
    }

    override fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?) {
        Logger.v("[${tag()}] selectAudioDevice(audioDevice: $audioDevice)")

        // Copied into a local val so the null check and the call use the same manager, even if
        // another thread clears the property in between.
        val participantManager = participantManager
        if (participantManager == null) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException.getSendBirdException(1800702))
            }
            return
        }

        participantManager.selectAudioDevice(audioDevice, handler)
    }

    override fun sendInvitation(inviteeId: String, handler: RoomInvitationHandler?) {
        Logger.i("${tag()}sendInvitation(invitees: $inviteeId, handler: $handler)")

        // Requires a local participant, so invitations can only be sent by someone who is inside
        // the room.
        if (getLocalParticipant() == null) {
            val e = SendBirdException.getSendBirdException(1800702)

            SendBirdCall.runOnThreadOption { handler?.onResult(null, e) }
            return
        }

        val request = RoomSentInvitationRequest(roomId, inviteeId)
        commandSender.send(request) { command: Command?, e: SendBirdException? ->
            if (command !is RoomSentInvitationResponse) {
                // Passes on the server's error when there is one, and otherwise uses a generic
                // failure.
                if (e != null) {
                    SendBirdCall.runOnThreadOption { handler?.onResult(null, e) }
                } else {
                    SendBirdCall.runOnThreadOption {
                        handler?.onResult(null, SendBirdException("Failed to send the invitation."))
                    }
                }
                return@send
            }

            // On success the room snapshot is applied first, then the handler receives a newly
            // registered invitation.
            update(command.room)

            val roomInvitation = createRoomInvitation(command.inviter, command.invitee, this)
            SendBirdCall.runOnThreadOption { handler?.onResult(roomInvitation, e) }
        }
    }

    /**
     * Reconciles local state with a full server snapshot: room fields first, then the participant
     * set. Remote participants missing from the snapshot are treated as exited.
     */
    override fun update(roomObject: RoomObject) {
        Logger.v("[${tag()}] update() roomId: $roomId")

        updatedAt = roomObject.updatedAt

        // Must run before state is overwritten. onRoomDeleted returns early once state is DELETED,
        // so setting it first would skip the teardown and the onDeleted callback.
        if (state == RoomState.OPEN && roomObject.state == RoomState.DELETED) {
            onRoomDeleted(roomObject.deletedBy, roomObject.updatedAt)
        }

        state = roomObject.state
        deletedBy = roomObject.deletedBy
        if (state == RoomState.DELETED) {
            deletedAt = roomObject.updatedAt
        }

        // Starts as a copy of all known remote participants. Each one confirmed by the snapshot is
        // taken out, and whatever is left has gone.
        val remoteParticipantsToBeRemoved = participantCollection.remoteParticipants.toMutableList()

        roomObject.participants.forEach {
            if (it.participantId == participantCollection.localParticipant?.participantId) {
                participantCollection.localParticipant?.update(it)
            } else {
                // For example, with remote A and B known and a snapshot listing B and C: C is
                // inserted and ENTERED is dispatched, B is updated and kept, and A is left over
                // and exits.
                participantCollection.insertRemoteParticipant(it)?.let { remoteParticipant ->
                    dispatchParticipantEvent(ParticipantEventType.ENTERED, remoteParticipant)
                } ?: run {
                    participantCollection.updateRemoteParticipant(it)?.let { remoteParticipant ->
                        remoteParticipantsToBeRemoved.removeIfExists { it.participantId == remoteParticipant.participantId }
                    }
                }
            }
        }

        // Removal goes through participantCollection, so the participant manager and the EXITED
        // listener event follow only a real removal.
        remoteParticipantsToBeRemoved.forEach {
            participantCollection.removeRemoteParticipant(it)?.let { remoteParticipant ->
                onRemoteParticipantExited(remoteParticipant)
            }
        }
    }

    override fun updateCustomItems(customItems: Map<String, String>, handler: CustomItemsHandler?) {
        Logger.i("${tag()}updateCustomItems(customItems: $customItems, handler: $handler)")

        val request = RoomUpdateCustomItemsRequest(roomId, customItems)
        commandSender.send(request) { command: Command?, e: SendBirdException? ->
            if (command !is RoomUpdateCustomItemsResponse) {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, null, SendBirdException("Failed to update custom items."))
                }
                return@send
            }

            val customItems = command.customItems
            val keys = command.updatedKeys
            val affectedAt = command.affectedAt
            // Same handling as deleteCustomItems. The handler receives the response's updatedKeys.
            if (e == null && customItems != null) {
                setCustomItems(customItems, affectedAt)
            }

            SendBirdCall.runOnThreadOption { handler?.onResult(customItems, keys, e) }
        }
    }

    /**
     * Selects which RoomListener callback dispatchParticipantEvent calls.
     */
    enum class ParticipantEventType {
        ENTERED, EXITED, STREAM_STARTED, AUDIO, VIDEO
    }

    private companion object {
        @Deprecated("Not used.")
        private const val ALIVE_INTERVAL = 5_000L

        @Deprecated("Not used.")
        private const val ALIVE_RETRY_COUNT = 8
    }

    /**
     * Initialized in declaration order, after the init block. It is read only by
     * createParticipantManager, which runs from enter() after construction. It forwards manager
     * notifications to the room listeners.
     */
    private val participantManagerListener: ParticipantManagerListener =
        object : ParticipantManagerListener {
            override fun onAttached(participant: RemoteParticipant) {
                dispatchParticipantEvent(ParticipantEventType.STREAM_STARTED, participant)
            }

            override fun onAudioDeviceChanged(
                selectedAudioDevice: AudioDevice?,
                availableAudioDevices: Set<AudioDevice>,
            ) {
                SendBirdCall.runOnThreadOption {
                    roomListeners.values.forEach {
                        it.onAudioDeviceChanged(this@RoomImpl, selectedAudioDevice, availableAudioDevices)
                    }
                }
            }

            // Unlike the other callbacks, which post one task for all listeners, these two post
            // one runOnThreadOption task per listener.
            override fun onLocalParticipantDisconnected(participant: LocalParticipant) {
                roomListeners.values.forEach {
                    SendBirdCall.runOnThreadOption { it.onLocalParticipantDisconnected(participant) }
                }
            }

            override fun onLocalParticipantReconnected(participant: LocalParticipant) {
                roomListeners.values.forEach {
                    SendBirdCall.runOnThreadOption { it.onLocalParticipantReconnected(participant) }
                }
            }
        }
}
