/*
 * Represents one peer-to-peer call from either the caller's or the callee's side. It holds the
 * call's ids, roles, media flags, custom items, hold set and recording state, and turns app calls
 * and server push commands into requests sent through CommandSender or into transitions run by a
 * DirectCallStateManager. An outgoing call begins at dial(), which installs a manager in the idle
 * state; an incoming call arrives through onDialReceived() or onCancelReceivedWithoutCall(), and
 * each of these replaces the manager and calls onCreate(). Media work goes to the
 * PeerConnectionClient instances in peerConnectionClients, where the first ACTIVE entry serves
 * device, video, recording and screen-share calls. Public listener callbacks are posted through
 * SendBirdCall.runOnThreadOption, view and device work runs through runOnUIThread, and property
 * setters copy ids, roles and flags into StatsManager.
 */
package com.sendbird.calls

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.sendbird.calls.handler.CaptureVideoViewHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.ConnectionQualityListener
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.handler.DirectCallListener
import com.sendbird.calls.handler.RecordingStartedHandler
import com.sendbird.calls.internal.DirectCallInternal
import com.sendbird.calls.internal.SoundManager
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.AcceptRequest
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.AliveRequest
import com.sendbird.calls.internal.command.directcall.AnswerRequest
import com.sendbird.calls.internal.command.directcall.AudioStatusPushCommand
import com.sendbird.calls.internal.command.directcall.AudioStatusRequest
import com.sendbird.calls.internal.command.directcall.BaseEndRequest
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.command.directcall.CandidateRequest
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsPushCommand
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsRequest
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsResponse
import com.sendbird.calls.internal.command.directcall.DialPushCommand
import com.sendbird.calls.internal.command.directcall.DialReceivedPushCommand
import com.sendbird.calls.internal.command.directcall.DialReceivedRequest
import com.sendbird.calls.internal.command.directcall.DialRequest
import com.sendbird.calls.internal.command.directcall.DialResponse
import com.sendbird.calls.internal.command.directcall.HoldPushCommand
import com.sendbird.calls.internal.command.directcall.HoldRequest
import com.sendbird.calls.internal.command.directcall.HoldResponse
import com.sendbird.calls.internal.command.directcall.OfferRequest
import com.sendbird.calls.internal.command.directcall.OtherDeviceDeclinedPushCommand
import com.sendbird.calls.internal.command.directcall.RecordingStatusPushCommand
import com.sendbird.calls.internal.command.directcall.RecordingStatusRequest
import com.sendbird.calls.internal.command.directcall.RemoveCandidatesRequest
import com.sendbird.calls.internal.command.directcall.TurnChangedPushCommand
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsPushCommand
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsRequest
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsResponse
import com.sendbird.calls.internal.command.directcall.VideoStatusPushCommand
import com.sendbird.calls.internal.command.directcall.VideoStatusRequest
import com.sendbird.calls.internal.directcall.DirectCallInternalListener
import com.sendbird.calls.internal.directcall.getActivePeerConnectionClientEvent
import com.sendbird.calls.internal.directcall.getPreparingPeerConnectionClientEvent
import com.sendbird.calls.internal.directcall.PeerConnectionClientEventImpl
import com.sendbird.calls.internal.directcall.StatsManager
import com.sendbird.calls.internal.model.Candidate
import com.sendbird.calls.internal.model.Capability
import com.sendbird.calls.internal.model.Constraints
import com.sendbird.calls.internal.model.CustomItemSnapshot
import com.sendbird.calls.internal.model.DeliveryInfo
import com.sendbird.calls.internal.model.DirectCallSnapshot
import com.sendbird.calls.internal.model.TransportPolicy
import com.sendbird.calls.internal.model.TurnCredential
import com.sendbird.calls.internal.pc.PeerConnectionClient
import com.sendbird.calls.internal.pc.PeerConnectionClientStatus
import com.sendbird.calls.internal.pc.Recorder
import com.sendbird.calls.internal.state.DirectCallCanceledState
import com.sendbird.calls.internal.state.DirectCallDialingState
import com.sendbird.calls.internal.state.DirectCallIdleState
import com.sendbird.calls.internal.state.DirectCallNoneState
import com.sendbird.calls.internal.state.DirectCallRingingState
import com.sendbird.calls.internal.state.DirectCallStateManager
import com.sendbird.calls.internal.util.addIfNotNull
import com.sendbird.calls.internal.util.isVideoCallRequired
import com.sendbird.calls.internal.util.removeIfNotNull
import com.sendbird.calls.internal.util.Logger
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import org.webrtc.VideoCapturer

/**
 * Built only through createDirectCall. statsMeasureInterval is read in seconds by startStatsTimer,
 * which multiplies it by 1000. statsSendingInterval is used only to build statsManager.
 */
internal class DirectCallImpl private constructor(
    private val context: Context,
    private var commandSender: CommandSender,
    private val soundManager: SoundManager,
    callId: String?,
    val statsMeasureInterval: Int,
    statsSendingInterval: Int
) : DirectCallInternal {

    companion object {
        /**
         * Period in milliseconds between AliveRequest sends in startAliveTimer; the first send
         * happens with zero delay.
         */
        private const val ALIVE_INTERVAL = 10000L

        /**
         * Lives in the companion, so one value applies to every call in the process; when true,
         * setPeerConnectionClientConfiguration uses RELAY whatever the credential says.
         */
        internal var TURN_ONLY_MODE_FOR_TEST = false

        /**
         * Passes everything to the private constructor unchanged: callSummaryMeasureInterval
         * becomes statsMeasureInterval and statsInterval becomes statsSendingInterval.
         */
        internal fun createDirectCall(
            context: Context,
            commandSender: CommandSender,
            soundManager: SoundManager,
            callId: String?,
            callSummaryMeasureInterval: Int,
            statsInterval: Int
        ): DirectCallImpl {
            return DirectCallImpl(
                context,
                commandSender,
                soundManager,
                callId,
                callSummaryMeasureInterval,
                statsInterval
            )
        }
    }

    /**
     * Event kinds routed by dispatchEvent. RINGING goes only to internalListener; every other kind
     * is posted to the public listener, and several are dropped once the call has ended.
     */
    enum class DirectCallEventType {
        ESTABLISHED,
        CONNECTED,
        RECONNECTING,
        RECONNECTED,
        ENDED,
        RINGING,
        UPDATE_CUSTOM_ITEMS,
        DELETE_CUSTOM_ITEMS,
        REMOTE_VIDEO_SETTINGS_CHANGED,
        LOCAL_VIDEO_SETTINGS_CHANGED,
        REMOTE_AUDIO_SETTINGS_CHANGED,
        REMOTE_RECORDING_STATUS_CHANGED,
        CALLEE_DIAL_RECEIVED
    }

    /**
     * Null until dial, onDialReceived or setCustomItems stores a map; the public customItems
     * getter returns a copy or an empty map, so callers never hold this instance.
     */
    private var _customItems: Map<String, String>? = null
    /**
     * Drives localUser, remoteUser, tag() and whether peer connection clients and createOffer act
     * as the offering side.
     */
    internal var amICallee: Boolean = false
    private var callOptions: CallOptions? = null
    /**
     * Server timestamp of the last custom-item change that was applied. setCustomItems rejects
     * anything strictly older, and applyCustomItemSnapshot needs a strictly newer snapshot.
     */
    private var customItemsLastAffectedAt: Long = 0L
    /**
     * Read by ringingSource; a null value passes a null type to RingingSource.from.
     */
    internal var deliveryInfo: DeliveryInfo? = null
    override var endListener: ((DirectCallInternal) -> Unit)? = null
    private var endedAt: Long = 0L
    /**
     * When true, sendOffer and sendAnswer drop any SDP whose peerConnectionId is null or empty, so
     * only SDP tied to a named connection is sent.
     */
    internal var ignoreInitialSdp = false
    internal var internalListener: DirectCallInternalListener? = null
    /**
     * Keeps CALLEE_DIAL_RECEIVED to one onCalleeDialReceived callback for this call, however many
     * DialReceivedPushCommand arrive.
     */
    private var isDialReceiveEventCommandProcessed = false
    /**
     * Must be true before remote video capture, recording or screen sharing is allowed.
     */
    internal var isIceConnectedOnce: Boolean = false
    /**
     * A hold requested while callId was still null. sendChangedStatus runs it with false and the
     * real id to send the HoldRequest; unhold runs it with true, which reports CALL_ALREADY_UNHELD
     * instead. Both then clear it.
     */
    private var lazyHoldRequest: ((isUnholded: Boolean, callId: String) -> Unit)? = null
    private var listener: DirectCallListener? = null
    private var sendBirdChatOptions: SendBirdChatOptions? = null
    /**
     * Non-null only between startStatsTimer and stopStatsTimer.
     */
    private var statsTimer: Timer? = null
    internal var turnChangeCompletedListener: ((isSucceeded: Boolean) -> Unit)? = null
    private var turnCredential: TurnCredential? = null
    /**
     * Copied from the last HoldResponse or HoldPushCommand and sent back in the next HoldRequest.
     * When true, hold state is tracked locally instead of taken from the server's holdedBy list.
     */
    internal var wasHoldCommandRelayed = false

    /**
     * Sent with dial and accept requests. TURN change handling runs only when both this list and
     * remoteCapabilities contain TURN_CHANGED.
     */
    private val localCapabilities = listOf(Capability.TURN_CHANGED)
    /**
     * Filled from the DialPushCommand on the callee side; stays empty until something assigns it.
     */
    internal var remoteCapabilities: List<Capability> = emptyList()
    /**
     * Every client made by createOrGetPeerConnectionClient, in creation order. Each is tagged
     * ACTIVE, PREPARING or INACTIVE, and lookups by status or id return the first match.
     */
    internal val peerConnectionClients = mutableListOf<PeerConnectionClient>()
    /**
     * Replaced by each startAliveTimer call because a cancelled Timer cannot be scheduled again;
     * stopAliveTimer cancels whichever instance is current.
     */
    private var aliveTimer = Timer()
    /**
     * Every recorder started by startRecording. activeRecorder and close() look only at those in
     * the RECORDING state.
     */
    private val recorders = mutableListOf<Recorder>()
    /**
     * User ids currently holding the call; a non-empty set means isOnHold. onHoldEvent replaces
     * its contents, and the relayed hold paths edit it in place first.
     */
    internal val holdedBy = mutableSetOf<String>()

    /**
     * Single-thread scheduler made on first use. Dispatching ENDED calls shutdownNow on it, and
     * any later attempt to schedule work on it throws RejectedExecutionException.
     */
    internal val scheduledExecutorService: ScheduledExecutorService by lazy {
        Executors.newSingleThreadScheduledExecutor()
    }

    /**
     * Count of other active calls, checked by unhold; the default of 0 means unhold never reports
     * CALL_ALREADY_ACTIVE unless the owner replaces this lambda.
     */
    internal var activeCallCount: () -> Int = { 0 }

    /**
     * First created in init by createNewSummary. It keeps the commandSender it was built with, so
     * setCustomCommandSender does not change where statistics go.
     */
    internal val statsManager: StatsManager by lazy {
        StatsManager(
            context,
            commandSender,
            statsMeasureInterval,
            statsSendingInterval
        )
    }

    /**
     * A non-null id is passed to statsManager before it is stored; assigning null stores it
     * without telling statsManager.
     */
    override var callId: String? = null
        internal set(value) {
            if (value != null) {
                statsManager.setCallId(value)
            }
            field = value
        }

    /**
     * Reads as null until isEnded is true, even if setEndedCall or setLocalEndedCall has already
     * stored a log.
     */
    override var callLog: DirectCallLog? = null
        get() = if (isEnded) field else null
        private set

    /**
     * Like caller and myRole below, the setter copies a non-null value's user id into statsManager
     * before storing it; null is stored without notifying statsManager.
     */
    override var callee: DirectCallUser? = null
        private set(value) {
            if (value != null) {
                statsManager.setCalleeId(value.userId)
            }
            field = value
        }

    override var caller: DirectCallUser? = null
        private set(value) {
            if (value != null) {
                statsManager.setCallerId(value.userId)
            }
            field = value
        }

    override var myRole: DirectCallUserRole? = null
        private set(value) {
            if (value != null) {
                statsManager.setUserRole(value)
            }
            field = value
        }

    /**
     * While the stored value is 0, the call has started and endedAt is still 0, the getter reports
     * elapsed time, e.g. startedAt 1000 and now 4500 give 3500. Once updateEndedAt or setEndedCall
     * stores a value, that value is returned; max() keeps a clock that went backwards from
     * producing a negative result.
     */
    override var duration: Long = 0L
        get() = if (field == 0L && startedAt > 0L && endedAt == 0L) {
            Math.max(System.currentTimeMillis() - startedAt, 0L)
        } else {
            field
        }
        private set

    /**
     * Set by updateStartedAt, or by setLocalEndedCall when the call ends before it started; 0
     * means not started.
     */
    override var startedAt: Long = 0L
        private set

    override var endedBy: DirectCallUser? = null
        private set

    /**
     * Mirrored into statsManager. dial() sets this before isLocalVideoEnabled because that setter
     * forces false on calls that are not video calls.
     */
    override var isVideoCall: Boolean = false
        internal set(value) {
            statsManager.setVideoCall(value)
            field = value
        }

    /**
     * Each assignment is forwarded to statsManager, even when the value does not change.
     */
    internal var isReconnected: Boolean = false
        set(value) {
            statsManager.setReconnected(value)
            field = value
        }

    /**
     * Every assignment first resets remoteRecordingStatus to NONE, which fires
     * REMOTE_RECORDING_STATUS_CHANGED if the remote side was recording. Any value other than NONE
     * makes isEnded true.
     */
    override var endResult: DirectCallEndResult = DirectCallEndResult.NONE
        private set(value) {
            remoteRecordingStatus = RecordingStatus.NONE
            field = value
        }

    /**
     * Forced to false when isVideoCall is false, e.g. accept() with videoEnabled true on a voice
     * call stores false. isVideoCall must therefore be set before this flag.
     */
    override var isLocalVideoEnabled: Boolean = true
        private set(isEnabled) {
            Logger.v("${tag()}setLocalVideoEnabled(isEnabled: $isEnabled)")
            field = if (!isVideoCall) false else isEnabled
        }

    /**
     * Fires REMOTE_VIDEO_SETTINGS_CHANGED only when the value actually changes; dispatchEvent
     * drops the event after the call has ended.
     */
    override var isRemoteVideoEnabled: Boolean = true
        private set(isEnabled) {
            Logger.v("${tag()}setRemoteVideoEnabled(isEnabled: $isEnabled)")
            val isChanged = field != isEnabled
            field = isEnabled
            if (isChanged) {
                dispatchEvent(DirectCallEventType.REMOTE_VIDEO_SETTINGS_CHANGED)
            }
        }

    /**
     * Stored as given with no event; muteMicrophone, unmuteMicrophone, dial and accept write it,
     * and onHoldEvent and setCallOptions apply it to the media.
     */
    override var isLocalAudioEnabled: Boolean = true
        private set(isEnabled) {
            Logger.v("${tag()}setLocalAudioEnabled(isEnabled: $isEnabled)")
            field = isEnabled
        }

    /**
     * Same change-only dispatch as isRemoteVideoEnabled, with REMOTE_AUDIO_SETTINGS_CHANGED.
     */
    override var isRemoteAudioEnabled: Boolean = true
        private set(isEnabled) {
            Logger.v("${tag()}setRemoteAudioEnabled(isEnabled: $isEnabled)")
            val isChanged = field != isEnabled
            field = isEnabled
            if (isChanged) {
                dispatchEvent(DirectCallEventType.REMOTE_AUDIO_SETTINGS_CHANGED)
            }
        }

    /**
     * Set to true only from the startScreenShare callback on success and cleared by
     * stopScreenShare; it guards both methods against repeated calls.
     */
    override var isLocalScreenShareEnabled: Boolean = false
        private set(isEnabled) {
            Logger.v("${tag()}setIsLocalScreenShareEnabled($isEnabled)")
            field = isEnabled
        }

    /**
     * Each read recomputes the value from activeRecorder and writes it back, so RECORDING is
     * reported exactly while some recorder is in the RECORDING state and any stored value is
     * replaced on the next read.
     */
    override var localRecordingStatus: RecordingStatus = RecordingStatus.NONE
        get() {
            field = if (activeRecorder != null) RecordingStatus.RECORDING else RecordingStatus.NONE
            Logger.v("${tag()}getLocalRecordingStatus() => $field")
            return field
        }

    /**
     * The setter dispatches REMOTE_RECORDING_STATUS_CHANGED only on a real change. It is written
     * by RecordingStatusPushCommand, onSnapshotReceived and the endResult setter, and this event
     * is sent even after the call has ended.
     */
    override var remoteRecordingStatus: RecordingStatus = RecordingStatus.NONE
        get() {
            Logger.v("${tag()}getRemoteRecordingStatus() => $field")
            return field
        }
        internal set(remoteRecordingStatus) {
            if (field != remoteRecordingStatus) {
                field = remoteRecordingStatus
                Logger.v("${tag()}setRemoteRecordingStatus(remoteRecordingStatus: $remoteRecordingStatus) => REMOTE_RECORDING_STATUS_CHANGED")
                dispatchEvent(DirectCallEventType.REMOTE_RECORDING_STATUS_CHANGED)
            } else {
                Logger.v("${tag()}setRemoteRecordingStatus(remoteRecordingStatus: $remoteRecordingStatus)")
            }
        }

    /**
     * Replaced as a whole by dial, onDialReceived and onCancelReceivedWithoutCall; each
     * replacement is followed by onCreate() so the new state starts.
     */
    internal var stateManager: DirectCallStateManager

    /**
     * Order matters: statsManager is created by createNewSummary before callId is assigned through
     * its setter, which calls statsManager.setCallId for a non-null id.
     */
    init {
        Logger.v("[DirectCall] DirectCall(callId: $callId)")
        initSoundManager()
        statsManager.createNewSummary()
        this.callId = callId
        // Starts in the none state; dial or an incoming push then installs the state that matches
        // the call's direction.
        stateManager = DirectCallStateManager(this, DirectCallNoneState())
        stateManager.onCreate()
    }

    /**
     * Derived only from endResult, so setEndedCall and setLocalEndedCall are what end the call as
     * far as this class is concerned.
     */
    override val isEnded: Boolean
        get() = endResult != DirectCallEndResult.NONE

    override val isOngoing: Boolean
        get() = !isEnded

    override val isOnHold: Boolean
        get() = holdedBy.isNotEmpty()

    /**
     * Chosen by amICallee; both read as null until caller and callee are set.
     */
    override val localUser: DirectCallUser?
        get() = if (amICallee) callee else caller

    override val remoteUser: DirectCallUser?
        get() = if (amICallee) caller else callee

    override val ringingSource: RingingSource
        get() = RingingSource.from(deliveryInfo?.type)

    /**
     * Returns a copy, so later updates never change a map already handed out.
     */
    override val customItems: Map<String, String>
        get() = _customItems?.toMap() ?: emptyMap()

    /**
     * Linear scan that returns the first recorder in the RECORDING state, or null.
     */
    internal val activeRecorder: Recorder?
        get() {
            for (recorder in recorders) {
                if (recorder.state == Recorder.State.RECORDING) {
                    return recorder
                }
            }
            return null
        }

    /**
     * This and the three device getters below return an empty collection or null when no ACTIVE
     * peer connection client exists yet.
     */
    override val availableAudioDevices: Set<AudioDevice>
        get() {
            val audioDevices = getActivePeerConnectionClient()?.getAvailableAudioDevices() ?: emptySet()
            Logger.v("${tag()}getAvailableAudioDevices() => $audioDevices")
            return audioDevices
        }

    override val availableVideoDevices: List<VideoDevice>
        get() {
            val videoDevices = getActivePeerConnectionClient()?.getAvailableVideoDevices() ?: emptyList()
            Logger.v("${tag()}getAvailableVideoDevices() => $videoDevices")
            return videoDevices
        }

    override val currentAudioDevice: AudioDevice?
        get() {
            val currentAudioDevice = getActivePeerConnectionClient()?.getCurrentAudioDevice()
            Logger.v("${tag()}getCurrentAudioDevice() => $currentAudioDevice")
            return currentAudioDevice
        }

    override val currentVideoDevice: VideoDevice?
        get() {
            val currentVideoDevice = getActivePeerConnectionClient()?.getCurrentVideoDevice()
            Logger.v("${tag()}getCurrentVideoDevice() => $currentVideoDevice")
            return currentVideoDevice
        }

    /**
     * Callbacks read this field when they run, not when they are posted, so a listener set to null
     * stops events already queued.
     */
    override fun setListener(listener: DirectCallListener?) {
        Logger.i("${tag()}setListener(listener: $listener)")
        this.listener = listener
    }

    /**
     * Applies a log that came from the server. A null log clears endedBy, caller and callee and
     * sets duration to 0. Setting endResult makes isEnded true, so the stored callLog becomes
     * readable.
     */
    internal fun setEndedCall(endResult: DirectCallEndResult, endedCallLog: DirectCallLog?) {
        Logger.v("${tag()}setEndedCall(endResult: $endResult, duration: ${endedCallLog?.duration})")
        this.callLog = endedCallLog
        this.endResult = endResult
        endedBy = endedCallLog?.endedBy
        duration = endedCallLog?.duration ?: 0L
        caller = endedCallLog?.caller
        callee = endedCallLog?.callee
    }

    /**
     * Ends the call on this device with the local user as endedBy. endResult is assigned before
     * the callLog check so the callLog getter returns the stored field rather than null.
     */
    internal fun setLocalEndedCall(endResult: DirectCallEndResult) {
        Logger.v("${tag()}setLocalEndedCall(endResult: $endResult)")
        this.endResult = endResult
        endedBy = localUser
        // A call that never started gets startedAt and endedAt both set to now and a duration of
        // 0, so the built log shows a zero-length call.
        if (startedAt == 0L) {
            updateStartedAt()
            endedAt = startedAt
            duration = 0L
        }
        // A log already stored by setEndedCall is kept. Otherwise one is built from the current
        // fields, with callee listed before caller and an empty endedBy id when there is no local
        // user.
        if (callLog == null) {
            val users = mutableListOf<DirectCallUser>()
            callee?.let { users.add(it) }
            caller?.let { users.add(it) }
            callLog = DirectCallLog(
                callId,
                startedAt,
                endedAt,
                duration,
                myRole,
                endedBy?.userId ?: "",
                users,
                this.endResult,
                isVideoCall,
                _customItems,
                false
            )
        }
    }

    /**
     * Works out the transition before replacing holdedBy. Only an empty-to-non-empty change holds
     * the media (stopping screen share with no handler), and only a non-empty-to-empty change
     * unholds it using the current local audio and video flags. For example {A} becoming {A, B}
     * touches no media, but the listener is still told.
     */
    internal fun onHoldEvent(isLocalUser: Boolean, isUserOnHold: Boolean, holdedBy: Set<String>) {
        Logger.d("${tag()}onHoldEvent(isLocalUser: $isLocalUser, isUserOnHold: $isUserOnHold, holdedBy: $holdedBy)")
        // Both values must be computed before clear() below, because clear() empties the set they
        // compare against.
        val isOnHoldStarted = this.holdedBy.isEmpty() && holdedBy.isNotEmpty()
        val isOnHoldEnded = this.holdedBy.isNotEmpty() && holdedBy.isEmpty()
        this.holdedBy.clear()
        this.holdedBy.addAll(holdedBy)
        if (isOnHoldStarted) {
            stopScreenShare(null)
            getActivePeerConnectionClient()?.hold()
        }
        if (isOnHoldEnded) {
            getActivePeerConnectionClient()?.unhold(isLocalAudioEnabled, isLocalVideoEnabled)
        }
        // Always posted, whether or not the media changed.
        SendBirdCall.runOnThreadOption {
            listener?.onUserHoldStatusChanged(this, isLocalUser, isUserOnHold)
        }
    }

    /**
     * Brings custom items up to a server snapshot and reports the difference. A null snapshot, or
     * one not newer than customItemsLastAffectedAt, is ignored.
     */
    private fun applyCustomItemSnapshot(snapshot: CustomItemSnapshot?) {
        snapshot ?: return
        Logger.v(
            "[DirectCall] applyCustomItemSnapshot() current custom item: $_customItems, snapshot: ${snapshot.customItems}"
        )
        // Equal timestamps count as up to date, so a snapshot carrying a change that was already
        // applied does not fire events again.
        if (customItemsLastAffectedAt >= snapshot.affectedAt) {
            Logger.v("[DirectCall] applyCustomItemSnapshot() current custom item is up to date.")
            return
        }

        // A null map in the snapshot means there are no items, so every current key will be
        // reported as deleted.
        val snapshotCustomItems = snapshot.customItems ?: emptyMap()
        // Copy of the current items, taken before setCustomItems replaces them; the difference is
        // worked out against this old map.
        val customItems = customItems

        // Gather updated events
        val items = mutableListOf<String>()
        // Keys still left in this set after the loop are in the old map but not in the snapshot.
        // For example, old {a:1, b:2} and snapshot {a:1, b:3, c:4} give updated [b, c] and deleted
        // []; snapshot {a:1} gives deleted [b].
        val mutableKeys = customItems.keys.toMutableSet()
        for (key in snapshotCustomItems.keys) {
            if (mutableKeys.contains(key)) {
                if (!TextUtils.equals(snapshotCustomItems[key], customItems[key])) {
                    items.add(key)
                }
                mutableKeys.remove(key)
            } else {
                items.add(key)
            }
        }
        val deletedKeys = mutableKeys.toMutableList()

        // Update items
        setCustomItems(snapshotCustomItems, snapshot.affectedAt)

        // Dispatch event
        if (items.isNotEmpty()) {
            // Dispatched after the items are stored, so a listener reading customItems sees the
            // new values; both events are dropped if the call has ended.
            dispatchEvent(DirectCallEventType.UPDATE_CUSTOM_ITEMS, items)
        }
        if (deletedKeys.isNotEmpty()) {
            dispatchEvent(DirectCallEventType.DELETE_CUSTOM_ITEMS, deletedKeys)
        }
    }

    /**
     * Routes one event. RINGING goes to internalListener synchronously and stops there. ENDED
     * calls endListener synchronously first, logs at a level chosen by endResult, shuts down
     * scheduledExecutorService and then posts onEnded. The other events are posted through
     * runOnThreadOption, and custom-item and settings events return early once the call has ended.
     */
    private fun dispatchEvent(type: DirectCallEventType, customItemKeys: List<String>?) {
        Logger.v("${tag()}dispatchEvent(type: $type), mListener = $listener")
        if (type == DirectCallEventType.RINGING) {
            internalListener?.onCallRinging(this)
            return
        }
        // endListener runs on the calling thread before the public onEnded is posted.
        if (type == DirectCallEventType.ENDED) {
            endListener?.invoke(this)
        }
        val function: () -> Unit
        when (type) {
            DirectCallEventType.ESTABLISHED -> {
                Logger.i("${tag()}onEstablished()")
                function = { listener?.onEstablished(this) }
            }
            DirectCallEventType.CONNECTED -> {
                Logger.i("${tag()}onConnected()")
                function = { listener?.onConnected(this) }
            }
            DirectCallEventType.RECONNECTING -> {
                Logger.i("${tag()}onReconnecting()")
                function = { listener?.onReconnecting(this) }
            }
            DirectCallEventType.RECONNECTED -> {
                Logger.i("${tag()}onReconnected()")
                function = { listener?.onReconnected(this) }
            }
            DirectCallEventType.ENDED -> {
                // CONNECTION_LOST, UNKNOWN, DIAL_FAILED and ACCEPT_FAILED are logged as errors,
                // TIMED_OUT as a warning, and every other result as info.
                when (endResult) {
                    DirectCallEndResult.CONNECTION_LOST,
                    DirectCallEndResult.UNKNOWN,
                    DirectCallEndResult.DIAL_FAILED,
                    DirectCallEndResult.ACCEPT_FAILED ->
                        Logger.e("${tag()}onEnded() => ${endResult.toString().uppercase(Locale.getDefault())}")
                    DirectCallEndResult.TIMED_OUT ->
                        Logger.w("${tag()}onEnded() => ${endResult.toString().uppercase(Locale.getDefault())}")
                    else ->
                        Logger.i("${tag()}onEnded() => ${endResult.toString().uppercase(Locale.getDefault())}")
                }
                // Stops any scheduled or running work for this call as soon as the call ends.
                scheduledExecutorService.shutdownNow()
                function = { listener?.onEnded(this) }
            }
            DirectCallEventType.UPDATE_CUSTOM_ITEMS -> {
                Logger.i("${tag()}onCustomItemsUpdated()")
                // Custom-item and settings events are dropped once isEnded is true, so no updates
                // reach the app after onEnded.
                if (!isOngoing) return
                function = { listener?.onCustomItemsUpdated(this, customItemKeys ?: emptyList()) }
            }
            DirectCallEventType.DELETE_CUSTOM_ITEMS -> {
                Logger.i("${tag()}onCustomItemsDeleted()")
                if (!isOngoing) return
                function = { listener?.onCustomItemsDeleted(this, customItemKeys ?: emptyList()) }
            }
            DirectCallEventType.REMOTE_VIDEO_SETTINGS_CHANGED -> {
                Logger.i("${tag()}onRemoteVideoSettingsChanged(isEnabled: $isRemoteVideoEnabled)")
                if (!isOngoing) return
                function = { listener?.onRemoteVideoSettingsChanged(this) }
            }
            DirectCallEventType.LOCAL_VIDEO_SETTINGS_CHANGED -> {
                Logger.i("${tag()}onLocalVideoSettingsChanged(isEnabled: $isLocalVideoEnabled)")
                if (!isOngoing) return
                function = { listener?.onLocalVideoSettingsChanged(this) }
            }
            DirectCallEventType.REMOTE_AUDIO_SETTINGS_CHANGED -> {
                Logger.i("${tag()}onRemoteAudioSettingsChanged(isEnabled: $isRemoteAudioEnabled)")
                if (!isOngoing) return
                function = { listener?.onRemoteAudioSettingsChanged(this) }
            }
            DirectCallEventType.REMOTE_RECORDING_STATUS_CHANGED -> {
                Logger.i("${tag()}onRemoteRecordingStatusChanged(remoteRecordingStatus: $remoteRecordingStatus)")
                function = { listener?.onRemoteRecordingStatusChanged(this) }
            }
            DirectCallEventType.CALLEE_DIAL_RECEIVED -> {
                // Only the first DIAL_RECEIVED push reaches the listener; later ones return here.
                if (isDialReceiveEventCommandProcessed) return
                isDialReceiveEventCommandProcessed = true
                function = { listener?.onCalleeDialReceived(this) }
            }
            else -> return
        }
        // The chosen callback runs on whatever thread SendBirdCall.runOnThreadOption selects.
        SendBirdCall.runOnThreadOption(function)
    }

    /**
     * With null keys, custom-item events report an empty list to the listener.
     */
    internal fun dispatchEvent(type: DirectCallEventType) {
        dispatchEvent(type, null)
    }

    private fun initSoundManager() {
        soundManager.init()
    }

    /**
     * Ends the call locally as CANCELED and releases media and recorders, without sending any end
     * request.
     */
    internal fun abort() {
        Logger.v("${tag()}abort()")
        setLocalEndedCall(DirectCallEndResult.CANCELED)
        close()
    }

    /**
     * Same as abort() but records DIAL_FAILED.
     */
    internal fun onDialFailed() {
        Logger.v("${tag()}onDialFailed()")
        setLocalEndedCall(DirectCallEndResult.DIAL_FAILED)
        close()
    }

    /**
     * Sets this call up as an outgoing call and hands control to a new state manager in the idle
     * state, which carries the callee id and the dial handler.
     */
    override fun dial(currentUser: User, params: DialParams, dialHandler: DialHandler?) {
        Logger.v("[DirectCall] dial()")
        // Must come before isLocalVideoEnabled is set below, since that setter reads isVideoCall.
        isVideoCall = params.isVideoCall
        amICallee = false
        val role = DirectCallUserRole.CALLER
        myRole = role
        callOptions = params.callOptions
        sendBirdChatOptions = params.sendBirdChatOptions
        _customItems = params.customItems?.toMutableMap()
        caller = DirectCallUser(currentUser, role)
        callee = DirectCallUser(
            User(params.calleeId, null, null, null, false),
            DirectCallUserRole.CALLEE
        )
        // On a voice call this stores false even if the options ask for video.
        isLocalVideoEnabled = params.callOptions.videoEnabled
        isLocalAudioEnabled = params.callOptions.audioEnabled
        // Lets the owner react to another call becoming active, using the holdActiveCall choice
        // from the params, before the new state starts.
        internalListener?.onCallActivated(this, params.holdActiveCall)
        // Replaces the none-state manager made in init.
        stateManager = DirectCallStateManager(this, DirectCallIdleState(params.calleeId, dialHandler))
        stateManager.onCreate()
        statsManager.setDialTime()
    }

    /**
     * Does nothing without callOptions, which accept() stores, or without callId. On failure the
     * state manager gets an empty AcceptResponse together with the error, so success and failure
     * go through the same state handler.
     */
    internal fun sendAcceptRequest() {
        Logger.v("${tag()}sendAcceptRequest()")
        val callOptions = callOptions ?: return
        val callId = callId ?: return
        val request = AcceptRequest(
            callId,
            callOptions.audioEnabled,
            callOptions.videoEnabled,
            localCapabilities
        )
        commandSender.send(request) { command: Command?, e: SendBirdException? ->
            if (command != null && e == null) {
                stateManager.handleReceivedCommand(command)
            } else {
                stateManager.handleReceivedCommand(AcceptResponse(), e)
            }
        }
    }

    /**
     * A new retry object is made for each attempt and tracks its attempt count; every response,
     * success or failure, is passed to it, and failures are also logged.
     */
    internal fun sendAnswerRequest(request: AnswerRequest, retryCounter: Int) {
        val retry = DirectCallSendAnswerRetry(retryCounter, this, request)
        commandSender.send(request) { command: Command?, e: SendBirdException? ->
            if (e != null) {
                Logger.e("${tag()}sendAnswerRequest(retryCounter: $retryCounter) ${request.javaClass.simpleName} failed: $e")
            }
            retry.invoke(command, e)
        }
    }

    /**
     * Entry point for a fresh answer; it starts the retry count at 0 and does nothing without
     * callId.
     */
    internal fun sendAnswer(sdp: String, peerConnectionId: String?) {
        Logger.v("${tag()}sendAnswerRequest()")
        if (ignoreInitialSdp && peerConnectionId.isNullOrEmpty()) {
            Logger.e("${tag()} answer ignored")
            return
        }
        val callId = callId ?: return
        val request = AnswerRequest(callId, sdp, peerConnectionId)
        sendAnswerRequest(request, 0)
    }

    /**
     * Marks the call as ended locally before sending, so isEnded is already true while the request
     * is in flight.
     */
    internal fun sendBaseEndRequest(request: BaseEndRequest) {
        Logger.v("${tag()}sendBaseEndRequest() ${request.javaClass.simpleName}")
        setLocalEndedCall(request.endResult)
        commandSender.send(request) { command: Command?, e: SendBirdException? ->
            Logger.v("${tag()}${request.javaClass.simpleName} responded (e: $e)")
            // A response carrying no command, such as a transport error, is not passed on; the
            // call stays ended locally either way.
            if (command != null) {
                stateManager.handleReceivedCommand(command, e)
            }
        }
    }

    /**
     * Needs callOptions from dial(); callId is not used because the id comes back in the dial
     * response. A failed send feeds an empty DialResponse and the error to the state manager.
     */
    internal fun sendDialRequest(calleeId: String) {
        Logger.v("${tag()}sendDialRequest(calleeId: $calleeId)")
        val callOptions = callOptions ?: return
        val request = DialRequest(
            calleeId,
            isVideoCall,
            callOptions.audioEnabled,
            callOptions.videoEnabled,
            _customItems,
            localCapabilities,
            sendBirdChatOptions
        )
        commandSender.send(request) { command: Command?, e: SendBirdException? ->
            if (command != null && e == null) {
                stateManager.handleReceivedCommand(command)
            } else {
                stateManager.handleReceivedCommand(DialResponse(), e)
            }
        }
    }

    /**
     * Mirrors sendAnswer: SDP without a peer connection id is dropped when ignoreInitialSdp is
     * set, and the retry count starts at 0.
     */
    internal fun sendOffer(sdp: String, peerConnectionId: String?) {
        Logger.v("${tag()}sendOfferRequest()")
        if (ignoreInitialSdp && peerConnectionId.isNullOrEmpty()) {
            Logger.e("${tag()} offer ignored")
            return
        }
        val callId = callId ?: return
        val request = OfferRequest(callId, sdp, peerConnectionId)
        sendOfferRequest(request, 0)
    }

    /**
     * Every result goes through DirectCallSendOfferRetry with this attempt's counter; errors are
     * only logged here.
     */
    internal fun sendOfferRequest(request: OfferRequest, retryCounter: Int) {
        val retry = DirectCallSendOfferRetry(retryCounter, this, request)
        commandSender.send(request) { command: Command?, e: SendBirdException? ->
            if (e != null) {
                Logger.e("${tag()}sendOfferRequest(retryCounter: $retryCounter) ${request.javaClass.simpleName} failed: $e")
            }
            retry.invoke(command, e)
        }
    }

    /**
     * Converts each removed ICE candidate into the protocol Candidate model and sends a single
     * request with no response handler; nothing is sent while callId is null.
     */
    internal fun sendRemoveCandidatesRequest(
        removeCandidates: Array<IceCandidate>,
        peerConnectionId: String?
    ) {
        Logger.v("${tag()}sendRemoveCandidatesRequest()")
        val removeCandidateList = mutableListOf<Candidate>()
        for (iceCandidate in removeCandidates) {
            val candidate = Candidate(
                iceCandidate.sdp,
                iceCandidate.sdpMLineIndex,
                iceCandidate.sdpMid
            )
            removeCandidateList.add(candidate)
        }
        callId?.let {
            val request = RemoveCandidatesRequest(it, removeCandidateList, peerConnectionId)
            commandSender.send(request, null)
        }
    }

    /**
     * Sends one local ICE candidate without waiting for a response; dropped while callId is null.
     */
    internal fun sendCandidateRequest(iceCandidate: IceCandidate, peerConnectionId: String?) {
        Logger.v("${tag()}sendCandidateRequest()")
        callId?.let {
            val candidate = Candidate(
                iceCandidate.sdp,
                iceCandidate.sdpMLineIndex,
                iceCandidate.sdpMid
            )
            commandSender.send(CandidateRequest(it, candidate, peerConnectionId), null)
        }
    }

    /**
     * A candidate for an unknown peerConnectionId creates a new client, ACTIVE if none is active
     * yet and PREPARING otherwise, so candidates that arrive early still have a client to go to.
     */
    internal fun addRemoteIceCandidate(iceCandidate: IceCandidate, peerConnectionId: String?) {
        val pcc = findPeerConnectionClientById(peerConnectionId) ?: createOrGetPeerConnectionClient(peerConnectionId)
        pcc.addRemoteIceCandidate(iceCandidate)
    }

    internal fun removeRemoteIceCandidates(iceCandidates: Array<IceCandidate>, peerConnectionId: String?) {
        val pcc = findPeerConnectionClientById(peerConnectionId) ?: createOrGetPeerConnectionClient(peerConnectionId)
        pcc.removeRemoteIceCandidates(iceCandidates)
    }

    /**
     * Null or empty SDP is ignored and no client is created; otherwise the description goes to the
     * client with the matching id, which is created if needed.
     */
    internal fun setRemoteDescription(type: SessionDescription.Type, sdp: String?, peerConnectionId: String?) {
        Logger.d("${tag()}setRemoteDescription(type: ${type.canonicalForm()})")
        if (!sdp.isNullOrEmpty()) {
            val sessionDescription = SessionDescription(type, sdp)
            val pcc = findPeerConnectionClientById(peerConnectionId) ?: createOrGetPeerConnectionClient(peerConnectionId)
            pcc.setRemoteDescription(sessionDescription)
        }
    }

    internal fun createOffer(isIceRestart: Boolean) {
        Logger.v("${tag()}createOffer(isIceRestart: $isIceRestart)")
        // Only the caller side offers; on the callee side this is a no-op and the callee answers
        // the caller's offer instead.
        if (!amICallee) {
            getActivePeerConnectionClient()?.createOffer()
        }
    }

    /**
     * Checks run in order: not a video call, then a remote view before ICE ever connected, then on
     * hold. Local capture is allowed before ICE connects. When no active client exists, the
     * handler is not called.
     */
    private fun captureVideoView(isLocalVideoView: Boolean, handler: CaptureVideoViewHandler?) {
        if (!isVideoCall) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, SendBirdException(ErrorCode.NOT_VIDEO_CALL))
            }
        } else if (!isLocalVideoView && !isIceConnectedOnce) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, SendBirdException(ErrorCode.NOT_CONNECTED_YET))
            }
        } else if (isOnHold) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, SendBirdException(ErrorCode.CALL_ALREADY_HELD))
            }
        } else {
            getActivePeerConnectionClient()?.captureVideoView(isLocalVideoView, handler)
        }
    }

    override fun captureLocalVideoView(handler: CaptureVideoViewHandler?) {
        Logger.i("${tag()}captureLocalVideoView(handler: $handler)")
        captureVideoView(true, handler)
    }

    override fun captureRemoteVideoView(handler: CaptureVideoViewHandler?) {
        Logger.i("${tag()}captureRemoteVideoView(handler: $handler)")
        captureVideoView(false, handler)
    }

    /**
     * Closes the active client if it is still open and detaches both video views on the UI thread.
     * When there is no open client, the state manager is notified of the closed peer connection
     * directly.
     */
    private fun closePeerConnectionClient() {
        val peerConnectionClient = getActivePeerConnectionClient()
        if (peerConnectionClient != null && !peerConnectionClient.isClosed) {
            Logger.v("${tag()}closePeerConnectionClient()")
            peerConnectionClient.close()
            SendBirdCall.runOnUIThread {
                peerConnectionClient.setLocalVideoView(null)
                peerConnectionClient.setRemoteVideoView(null)
            }
        } else {
            stateManager.onPeerConnectionClosed()
        }
    }

    /**
     * Releases media first, then stops every recorder that is still recording and tells the server
     * its status is NONE for each.
     */
    internal fun close() {
        Logger.v("${tag()}close()")
        closePeerConnectionClient()
        // Recording recorders are gathered first and stopped in a second loop, so stopping them
        // does not change the list while it is being iterated.
        val stoppables = mutableListOf<Recorder>()
        for (recorder in recorders) {
            if (recorder.state == Recorder.State.RECORDING) {
                stoppables.add(recorder)
            }
        }
        for (recorder in stoppables) {
            recorder.stop()
            commandSender.send(
                RecordingStatusRequest(
                    recorder.callId,
                    recorder.recordingId,
                    recorder.recordingOptions.recordingType,
                    RecordingStatus.NONE
                ),
                null
            )
        }
    }

    /**
     * Reads the real video state from the active peer connection, stores it (forced false on voice
     * calls), reports it to the server and fires LOCAL_VIDEO_SETTINGS_CHANGED. Without an active
     * client nothing happens.
     */
    internal fun sendLocalVideoStatus() {
        val peerConnectionClient = getActivePeerConnectionClient()
        if (peerConnectionClient != null) {
            val isVideoEnabled: Boolean = peerConnectionClient.peerConnection.isVideoEnabled
            isLocalVideoEnabled = isVideoEnabled
            callId?.let {
                commandSender.send(VideoStatusRequest(it, isVideoEnabled), null)
            }
            dispatchEvent(DirectCallEventType.LOCAL_VIDEO_SETTINGS_CHANGED)
        }
    }

    /**
     * Null params and null call options fall back to defaults. The local flags and callOptions are
     * stored before stateManager.accept(), because sendAcceptRequest reads callOptions.
     */
    override fun accept(params: AcceptParams?) {
        Logger.i("${tag()}accept(params: $params)")
        val myParams = params ?: AcceptParams()
        val callOptions = myParams.callOptions ?: CallOptions()
        isLocalVideoEnabled = callOptions.videoEnabled
        isLocalAudioEnabled = callOptions.audioEnabled
        this.callOptions = callOptions
        internalListener?.onCallActivated(this, myParams.holdActiveCall)
        stateManager.accept()
        statsManager.setCallSetupStartedTime()
    }

    /**
     * Null keys ask the server to delete every item, which is how deleteAllCustomItems works.
     * Without callId the handler gets an empty map and INVALID_PARAMETERS.
     */
    override fun deleteCustomItems(
        customItemKeys: Set<String>?,
        handler: CustomItemsHandler?
    ) {
        Logger.i("${tag()}deleteCustomItems(customItemKeys: $customItemKeys, handler: $handler)")
        val callId = callId ?: run {
            SendBirdCall.runOnThreadOption { handler?.onResult(emptyMap(), null, SendBirdException(ErrorCode.INVALID_PARAMETERS)) }
            return
        }
        val request = DeleteCustomItemsRequest(callId, customItemKeys)
        commandSender.send(request) { command: Command?, e: SendBirdException? ->
            val function: () -> Unit
            // On a matching response the returned map is applied through setCustomItems, which
            // ignores it if a newer change was already applied. Any other response becomes
            // UNEXPECTED_FAILED_REQUEST and the transport error is dropped; no local delete event
            // fires for the app's own change.
            if (command is DeleteCustomItemsResponse) {
                val customItems = command.customItems
                val deletedKeys = command.deletedKeys
                val affectedAt = command.affectedAt
                if (e == null && customItems != null) {
                    setCustomItems(customItems, affectedAt)
                }
                function = { handler?.onResult(customItems, deletedKeys, e) }
            } else {
                function = {
                    handler?.onResult(emptyMap(), null, SendBirdException(ErrorCode.UNEXPECTED_FAILED_REQUEST))
                }
            }
            SendBirdCall.runOnThreadOption(function)
        }
    }

    override fun deleteAllCustomItems(handler: CustomItemsHandler?) {
        Logger.i("${tag()}deleteAllCustomItems(handler: $handler)")
        deleteCustomItems(null, handler)
    }

    /**
     * The current state decides what ending means, for example cancelling while dialing or sending
     * an end request once connected.
     */
    override fun end() {
        Logger.i("${tag()}end()")
        stateManager.end()
    }

    /**
     * Starts Bluetooth discovery on the active client from the UI thread; it is ignored when there
     * is no client.
     */
    override fun fetchBluetoothDevices() {
        SendBirdCall.runOnUIThread {
            getActivePeerConnectionClient()?.startBluetoothManager()
        }
    }

    /**
     * Holding twice succeeds at once without a request. If callId is not known yet, the request is
     * saved in lazyHoldRequest and sent later by sendChangedStatus, or rejected by unhold.
     */
    override fun hold(handler: CompletionHandler?) {
        Logger.i("${tag()}hold(handler: $handler) callId: $callId")
        if (holdedBy.contains(localUser?.userId)) {
            SendBirdCall.runOnThreadOption { handler?.onResult(null) }
        } else {
            // The HoldRequest sends true for holding and echoes wasHoldCommandRelayed;
            // DirectCallHoldCallback handles the response.
            val holdRequestFunc = { callId: String ->
                val request = HoldRequest(callId, true, wasHoldCommandRelayed)
                commandSender.send(request, DirectCallHoldCallback(this, handler))
            }
            callId?.let {
                holdRequestFunc.invoke(it)
            } ?: run {
                lazyHoldRequest = { isUnholded: Boolean, callId: String ->
                    Logger.d("${tag()}lazyHoldRequest(isUnholded: $isUnholded, callId: $callId)")
                    if (isUnholded) {
                        SendBirdCall.runOnThreadOption {
                            handler?.onResult(SendBirdException(ErrorCode.CALL_ALREADY_UNHELD))
                        }
                    } else {
                        holdRequestFunc.invoke(callId)
                    }
                }
            }
        }
    }

    /**
     * While on hold it succeeds without touching the audio track; the stored false flag is applied
     * by onHoldEvent's unhold later. Without an active client it returns false and sends nothing.
     */
    override fun muteMicrophone(): Boolean {
        Logger.i("${tag()}muteMicrophone()")
        val muteSucceeded = if (isOnHold) true else getActivePeerConnectionClient()?.setAudioEnabled(false) ?: false
        if (muteSucceeded) {
            isLocalAudioEnabled = false
            callId?.let { commandSender.send(AudioStatusRequest(it, false), null) }
        }
        return muteSucceeded
    }

    /**
     * Posts the change to the listener with a mutable copy of the device set.
     */
    override fun onAudioDeviceChanged(
        currentAudioDevice: AudioDevice?,
        availableAudioDevices: Set<AudioDevice>
    ) {
        SendBirdCall.runOnThreadOption {
            Logger.i("${tag()}onAudioDeviceChanged(currentAudioDevice: $currentAudioDevice, availableAudioDevices: $availableAudioDevices)")
            listener?.onAudioDeviceChanged(this, currentAudioDevice, availableAudioDevices.toMutableSet())
        }
    }

    /**
     * Ignored on voice calls and when there is no active client.
     */
    override fun resumeVideoCapturer() {
        Logger.i("${tag()}resumeVideoCapturer()")
        if (isVideoCall) {
            getActivePeerConnectionClient()?.resumeVideoCapturer()
        }
    }

    /**
     * Runs the switch on the UI thread. A missing client counts as failure and maps to the numeric
     * error passed to getSendBirdException; the result is then posted back through
     * runOnThreadOption.
     */
    override fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?) {
        Logger.i("${tag()}selectAudioDevice(audioDevice: $audioDevice, handler: $handler)")
        SendBirdCall.runOnUIThread {
            val isSucceeded = getActivePeerConnectionClient()?.selectAudioDevice(audioDevice) ?: false
            Logger.v("${tag()}selectAudioDevice result $isSucceeded")
            val exception = if (isSucceeded) null else SendBirdException.getSendBirdException(1800402)
            SendBirdCall.runOnThreadOption { handler?.onResult(exception) }
        }
    }

    /**
     * Without an active client it fails at once with CALL_CAMERA_SWITCH_FAILED; otherwise the
     * client's result is passed on.
     */
    override fun selectVideoDevice(videoDevice: VideoDevice, handler: CompletionHandler?) {
        Logger.i("${tag()}selectVideoDevice(videoDevice: $videoDevice, handler: $handler)")
        val peerConnectionClient = getActivePeerConnectionClient()
        if (peerConnectionClient != null) {
            peerConnectionClient.switchCamera(videoDevice) { e: SendBirdException? ->
                SendBirdCall.runOnThreadOption { handler?.onResult(e) }
            }
        } else {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException(ErrorCode.CALL_CAMERA_SWITCH_FAILED))
            }
        }
    }

    /**
     * Ignored when there is no active client.
     */
    internal fun setCustomVideoCapturer(videoCapturer: VideoCapturer?) {
        getActivePeerConnectionClient()?.setCustomVideoCapturer(videoCapturer)
    }

    /**
     * Wraps the app's listener so each metrics update is posted through runOnThreadOption.
     */
    override fun setConnectionQualityListener(
        mode: ConnectionQualityMonitoringMode,
        listener: ConnectionQualityListener
    ) {
        Logger.i("${tag()}setConnectionQualityListener(mode: ${mode.name} listener: $listener)")
        statsManager.setConnectionQualityListener(mode) { connectionQualityMetrics ->
            SendBirdCall.runOnThreadOption { listener.onConnectionQualityUpdate(connectionQualityMetrics) }
        }
    }

    /**
     * Clears the listener by passing null with the CONNECTION_QUALITY_CHANGE mode.
     */
    override fun removeConnectionQualityListener() {
        Logger.i("${tag()}removeConnectionQualityListener()")
        statsManager.setConnectionQualityListener(ConnectionQualityMonitoringMode.CONNECTION_QUALITY_CHANGE, null)
    }

    /**
     * Affects every later send from this class; statsManager keeps the sender it was created with.
     */
    internal fun setCustomCommandSender(commandSender: CommandSender) {
        Logger.d("${tag()}setCustomCommandSender(commandSender: $commandSender)")
        this.commandSender = commandSender
    }

    /**
     * Runs on the UI thread; when no active client exists the view is not attached.
     */
    override fun setLocalVideoView(videoView: SendBirdVideoView?) {
        Logger.i("${tag()}setLocalVideoView(videoView: $videoView)")
        SendBirdCall.runOnUIThread {
            getActivePeerConnectionClient()?.setLocalVideoView(videoView)
        }
    }

    override fun setRemoteVideoView(videoView: SendBirdVideoView?) {
        Logger.i("${tag()}setRemoteVideoView(videoView: $videoView)")
        SendBirdCall.runOnUIThread {
            getActivePeerConnectionClient()?.setRemoteVideoView(videoView)
        }
    }

    /**
     * Checks run in order: ICE connected at least once, no recorder already recording, and a video
     * call when the recording type needs video. Each failure is reported to the handler with its
     * own error code.
     */
    override fun startRecording(options: RecordingOptions, handler: RecordingStartedHandler?) {
        Logger.i("${tag()}startRecording(options: $options, handler: $handler)")
        if (!isIceConnectedOnce) {
            SendBirdCall.runOnThreadOption {
                handler?.onStarted(null, SendBirdException(ErrorCode.ILLEGAL_STATE))
            }
            return
        }
        if (recorders.any { recorder -> recorder.state == Recorder.State.RECORDING }) {
            SendBirdCall.runOnThreadOption {
                handler?.onStarted(null, SendBirdException(ErrorCode.RECORDING_ALREADY_IN_PROGRESS))
            }
            return
        }
        if (isVideoCallRequired(options.recordingType) && !isVideoCall) {
            SendBirdCall.runOnThreadOption {
                handler?.onStarted(null, SendBirdException(ErrorCode.RECORDING_FAILED_NOT_IN_VIDEO_CALL))
            }
            return
        }
        // A SendBirdException thrown while starting is reported to the handler instead of
        // propagating.
        try {
            val callId = this.callId
            if (callId != null) {
                val recorder =
                    getActivePeerConnectionClient()?.startRecording(
                        callId,
                        options
                    ) { recordingId, recordingOptions, recordingStatus, e ->
                        internalListener?.onCallRecorded(
                            this,
                            recordingId,
                            recordingOptions,
                            recordingStatus,
                            e
                        )
                    }
                // On success the recorder is kept for close() and stopRecording, the server is
                // told RECORDING, and the handler gets the recording id.
                if (recorder != null) {
                    recorders.add(recorder)
                    commandSender.send(
                        RecordingStatusRequest(
                            callId,
                            recorder.recordingId,
                            recorder.recordingOptions.recordingType,
                            RecordingStatus.RECORDING
                        ),
                        null
                    )
                    SendBirdCall.runOnThreadOption { handler?.onStarted(recorder.recordingId, null) }
                    return
                }
            }
            // Reached when callId is null, there is no active client, or the client returned no
            // recorder.
            SendBirdCall.runOnThreadOption {
                handler?.onStarted(null, SendBirdException(ErrorCode.ILLEGAL_STATE))
            }
        } catch (e: SendBirdException) {
            SendBirdCall.runOnThreadOption { handler?.onStarted(null, e) }
        }
    }

    /**
     * Tells the active client to stop recording, then stops the first recorder in the RECORDING
     * state and reports NONE for it. Returns false when no recorder is recording.
     */
    override fun stopRecording(recordingId: String): Boolean {
        Logger.i("${tag()}stopRecording(recordingId: $recordingId)")
        getActivePeerConnectionClient()?.stopRecording()
        val activeRecorder = activeRecorder ?: return false
        activeRecorder.stop()
        commandSender.send(
            RecordingStatusRequest(
                activeRecorder.callId,
                activeRecorder.recordingId,
                activeRecorder.recordingOptions.recordingType,
                RecordingStatus.NONE
            ),
            null
        )
        return true
    }

    /**
     * Checks run in order: not a video call, already sharing, on hold, then a missing client or
     * ICE never connected; each maps to its own numeric code through getSendBirdException. When
     * all checks pass the handler is called from the client's callback, and the flag is set only
     * on success.
     */
    override fun startScreenShare(
        mediaProjectionPermissionResultData: Intent,
        handler: CompletionHandler?
    ) {
        Logger.v("${tag()}startScreenShare(intent: $mediaProjectionPermissionResultData)")

        val exception = if (!isVideoCall) {
            SendBirdException.getSendBirdException(1800620)
        } else if (isLocalScreenShareEnabled) {
            SendBirdException.getSendBirdException(1800622)
        } else if (isOnHold) {
            SendBirdException.getSendBirdException(1800631)
        } else {
            val peerConnectionClient = getActivePeerConnectionClient()
            if (peerConnectionClient != null && isIceConnectedOnce) {
                peerConnectionClient.startScreenShare(mediaProjectionPermissionResultData) { e ->
                    if (e == null) {
                        isLocalScreenShareEnabled = true
                    }
                    SendBirdCall.runOnThreadOption { handler?.onResult(e) }
                }
                return
            }
            SendBirdException.getSendBirdException(1800610)
        }
        SendBirdCall.runOnThreadOption { handler?.onResult(exception) }
    }

    /**
     * Mirrors startScreenShare without the hold check; on success the flag is cleared right away
     * and the handler gets null.
     */
    override fun stopScreenShare(handler: CompletionHandler?) {
        Logger.v("${tag()}stopScreenShare()")
        val exception = if (!isVideoCall) {
            SendBirdException.getSendBirdException(1800620)
        } else if (!isLocalScreenShareEnabled) {
            SendBirdException.getSendBirdException(1800623)
        } else {
            val peerConnectionClient = getActivePeerConnectionClient()
            if (peerConnectionClient != null && isIceConnectedOnce) {
                peerConnectionClient.stopScreenShare()
                isLocalScreenShareEnabled = false
                SendBirdCall.runOnThreadOption { handler?.onResult(null) }
                return
            }
            SendBirdException.getSendBirdException(1800610)
        }
        SendBirdCall.runOnThreadOption { handler?.onResult(exception) }
    }

    /**
     * Applies custom items only if affectedAt is not older than the last applied change. For
     * example, with last 200, a change at 150 is ignored and one at 200 is applied. A null map
     * stores null, which customItems reads as empty.
     */
    private fun setCustomItems(customItems: Map<String, String>?, affectedAt: Long) {
        if (customItemsLastAffectedAt > affectedAt) return
        _customItems = customItems?.toMutableMap()
        customItemsLastAffectedAt = affectedAt
    }

    /**
     * Sound playback is left entirely to the SoundManager passed in at construction.
     */
    internal fun playSound(soundType: SendBirdCall.SoundType) {
        soundManager.playSound(soundType)
    }

    internal fun stopSound(soundType: SendBirdCall.SoundType) {
        soundManager.stopSound(soundType)
    }

    /**
     * Goes through the property setters, so non-null users reach statsManager.
     */
    internal fun setCallUser(caller: DirectCallUser?, callee: DirectCallUser?) {
        this.caller = caller
        this.callee = callee
    }

    /**
     * Null constraints leave both flags unchanged; each setter fires its own event only when its
     * value changes.
     */
    internal fun setRemoteConstraints(constraints: Constraints?) {
        if (constraints != null) {
            isRemoteAudioEnabled = constraints.audioConstraints
            isRemoteVideoEnabled = constraints.videoConstraints
        }
    }

    internal fun releaseSoundManager() {
        soundManager.release()
    }

    /**
     * Acknowledges an incoming ring to the server, fire and forget; nothing is sent without
     * callId.
     */
    internal fun sendRingingAck(deliveryInfo: DeliveryInfo, shortLivedToken: String) {
        val callId = callId ?: return
        val request = DialReceivedRequest(callId, deliveryInfo, shortLivedToken)
        commandSender.send(request, null)
    }

    /**
     * Start time for the live duration getter and for updateEndedAt.
     */
    internal fun updateStartedAt() {
        Logger.v("${tag()}updateStartedAt()")
        startedAt = System.currentTimeMillis()
    }

    /**
     * Duration is computed only for a started call, e.g. startedAt 10000 and endedAt 25000 give
     * 15000; max() keeps it from going negative.
     */
    internal fun updateEndedAt() {
        endedAt = System.currentTimeMillis()
        if (startedAt > 0L) {
            duration = Math.max(endedAt - startedAt, 0L)
        }
        Logger.v("${tag()}updateEndedAt() => duration: $duration")
    }

    /**
     * Applies the stored local audio and video flags to a client on the UI thread;
     * createOrGetPeerConnectionClient calls this for each new ACTIVE client.
     */
    internal fun setCallOptions(peerConnectionClient: PeerConnectionClient) {
        SendBirdCall.runOnUIThread {
            peerConnectionClient.setAudioEnabled(isLocalAudioEnabled)
            peerConnectionClient.setVideoEnabled(isLocalVideoEnabled, false)
        }
    }

    /**
     * This and stopVideo only change the active client's track on video calls; isLocalVideoEnabled
     * is not updated here.
     */
    override fun startVideo() {
        Logger.i("${tag()}startVideo()")
        if (isVideoCall) {
            getActivePeerConnectionClient()?.setVideoEnabled(true, false)
        }
    }

    override fun stopVideo() {
        Logger.i("${tag()}stopVideo()")
        if (isVideoCall) {
            getActivePeerConnectionClient()?.setVideoEnabled(false, false)
        }
    }

    /**
     * Fails with CALL_CAMERA_SWITCH_FAILED when there is no active client or the call has ended.
     */
    override fun switchCamera(handler: CompletionHandler?) {
        Logger.v("${tag()}switchCamera(handler: $handler)")
        val peerConnectionClient = getActivePeerConnectionClient()
        if (peerConnectionClient != null && !isEnded) {
            peerConnectionClient.switchCamera { e: SendBirdException? ->
                SendBirdCall.runOnThreadOption { handler?.onResult(e) }
            }
        } else {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException(ErrorCode.CALL_CAMERA_SWITCH_FAILED))
            }
        }
    }

    /**
     * First rejects any hold still waiting for callId, whose handler gets CALL_ALREADY_UNHELD; the
     * empty id is not used on that path. Only the local user's own hold can be released; otherwise
     * the handler gets CALL_ALREADY_ACTIVE.
     */
    override fun unhold(force: Boolean, handler: CompletionHandler?) {
        Logger.i("${tag()}unhold(handler: $handler) callId: $callId, lazyHoldRequest: $lazyHoldRequest")
        lazyHoldRequest?.invoke(true, "")
        lazyHoldRequest = null
        if (holdedBy.contains(localUser?.userId)) {
            // With other calls active, force lets the owner deal with them through
            // onCallActivated; without force the unhold is refused.
            if (activeCallCount() > 0) {
                if (force) {
                    internalListener?.onCallActivated(this, false)
                } else {
                    SendBirdCall.runOnThreadOption {
                        handler?.onResult(SendBirdException(ErrorCode.CALL_ALREADY_ACTIVE))
                    }
                    return
                }
            }
            callId?.let { callId ->
                val request = HoldRequest(callId, false, wasHoldCommandRelayed)
                commandSender.send(request) { command: Command?, e: SendBirdException? ->
                    if (e == null && command is HoldResponse) {
                        // A relayed response means the server does not send the hold list, so the
                        // local user's id is removed from the local set; otherwise the server's
                        // holdedBy list is used.
                        wasHoldCommandRelayed = command.isRelayed
                        val currentHoldedBy: Collection<String> = if (command.isRelayed) {
                            holdedBy.removeIfNotNull(localUser?.userId)
                            holdedBy
                        } else {
                            command.holdedBy
                        }
                        // toSet() makes a copy, which matters because onHoldEvent clears holdedBy
                        // before adding the given ids back.
                        onHoldEvent(true, false, currentHoldedBy.toSet())
                    }
                    SendBirdCall.runOnThreadOption { handler?.onResult(e) }
                }
            }
        } else {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException(ErrorCode.CALL_ALREADY_ACTIVE))
            }
        }
    }

    /**
     * Mirrors muteMicrophone: it succeeds without touching the track while on hold, and on success
     * stores the flag and reports audio on to the server.
     */
    override fun unmuteMicrophone(): Boolean {
        Logger.i("${tag()}unmuteMicrophone()")
        val unmuteSucceeded = if (isOnHold) {
            true
        } else {
            getActivePeerConnectionClient()?.setAudioEnabled(true) ?: false
        }
        if (unmuteSucceeded) {
            isLocalAudioEnabled = true
            callId?.let { commandSender.send(AudioStatusRequest(it, true), null) }
        }
        return unmuteSucceeded
    }

    /**
     * Same flow as deleteCustomItems: no callId gives INVALID_PARAMETERS, the returned map is
     * applied with its timestamp guard, and an unexpected response becomes
     * UNEXPECTED_FAILED_REQUEST.
     */
    override fun updateCustomItems(
        customItems: Map<String, String>,
        handler: CustomItemsHandler?
    ) {
        Logger.i("${tag()}updateCustomItems(customItems: $customItems, handler: $handler)")
        val callId = callId ?: run {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(emptyMap(), null, SendBirdException(ErrorCode.INVALID_PARAMETERS))
            }
            return
        }
        val request = UpdateCustomItemsRequest(callId, customItems)
        commandSender.send(request) { command: Command?, e: SendBirdException? ->
            val function: () -> Unit
            if (command is UpdateCustomItemsResponse) {
                val updateCustomItems = command.customItems
                val updatedKeys = command.updatedKeys
                val affectedAt = command.affectedAt
                if (e == null && updateCustomItems != null) {
                    setCustomItems(updateCustomItems, affectedAt)
                }
                function = { handler?.onResult(updateCustomItems, updatedKeys, e) }
            } else {
                function = {
                    handler?.onResult(
                        emptyMap(),
                        null,
                        SendBirdException(ErrorCode.UNEXPECTED_FAILED_REQUEST)
                    )
                }
            }
            SendBirdCall.runOnThreadOption(function)
        }
    }

    /**
     * Builds an already-cancelled incoming call from a cancel push that arrived before any dial
     * push, so the app can still see its log.
     */
    override fun onCancelReceivedWithoutCall(command: CancelPushCommand) {
        Logger.v("[DirectCall] onCancelReceivedWithoutCall()")
        // isVideoCall is taken from the log here; setEndedCall below sets caller and callee again
        // from the same log.
        command.endedCallLog?.let { endedCallLog ->
            isVideoCall = endedCallLog.isVideoCall
            caller = endedCallLog.caller
            callee = endedCallLog.callee
        }
        setEndedCall(DirectCallEndResult.CANCELED, command.endedCallLog)
        amICallee = true
        myRole = DirectCallUserRole.CALLEE
        stateManager = DirectCallStateManager(this, DirectCallCanceledState())
        stateManager.onCreate()
    }

    /**
     * Sets this call up as the callee from the dial push, starts the ringing state with the push's
     * TURN credential and acknowledges the ring when the push carries the needed data.
     */
    override fun onDialReceived(command: DialPushCommand) {
        Logger.v("[DirectCall] onDialReceived()")
        isVideoCall = command.isVideoCall
        amICallee = true
        myRole = DirectCallUserRole.CALLEE
        caller = command.caller
        callee = command.callee
        _customItems = command.customItems?.toMutableMap()
        // The settings events this can fire follow the usual rules: they are sent only when a
        // value changes from the defaults and the call is still ongoing.
        setRemoteConstraints(command.constraints)
        remoteCapabilities = command.capabilities
        stateManager = DirectCallStateManager(this, DirectCallRingingState(command.turnCredential))
        stateManager.onCreate()
        // The ring acknowledgement is sent only when both deliveryInfo and shortLivedToken are
        // present.
        command.deliveryInfo?.let { di ->
            command.shortLivedToken?.let { stl ->
                sendRingingAck(di, stl)
            }
        }
    }

    /**
     * Routes server pushes: media, recording, custom-item and hold pushes update fields here,
     * while anything not matched below goes to the current state.
     */
    override fun onEvent(command: Command) {
        Logger.v("${tag()}onEvent(command: ${command.javaClass.simpleName})")
        when (command) {
            is VideoStatusPushCommand -> {
                isRemoteVideoEnabled = command.isEnabled
            }
            is AudioStatusPushCommand -> {
                isRemoteAudioEnabled = command.isEnabled
            }
            is RecordingStatusPushCommand -> {
                remoteRecordingStatus = command.recordingStatus
            }
            is UpdateCustomItemsPushCommand -> {
                // A push with no items, no keys or an empty key list is ignored. Otherwise the
                // server's key list is passed on as given, unlike applyCustomItemSnapshot, which
                // works out the difference itself.
                val customItems = command.customItems ?: return
                val updatedKeys = command.updatedKeys ?: return
                if (updatedKeys.isEmpty()) return
                setCustomItems(customItems, command.affectedAt)
                dispatchEvent(DirectCallEventType.UPDATE_CUSTOM_ITEMS, command.updatedKeys)
            }
            is DeleteCustomItemsPushCommand -> {
                val customItems = command.customItems ?: return
                val deletedKeys = command.deletedKeys ?: return
                if (deletedKeys.isEmpty()) return
                setCustomItems(customItems, command.affectedAt)
                dispatchEvent(DirectCallEventType.DELETE_CUSTOM_ITEMS, command.deletedKeys)
            }
            is OtherDeviceDeclinedPushCommand -> {
                stateManager.handleReceivedCommand(command.declineResponse)
            }
            is TurnChangedPushCommand -> {
                onTurnChangedReceived(command.turnCredential, command.eventId)
            }
            is DialReceivedPushCommand -> {
                // The event reaches the listener only once, but the post-dial delay is recorded
                // for every such push.
                dispatchEvent(DirectCallEventType.CALLEE_DIAL_RECEIVED)
                statsManager.setPostDialDelay()
            }
            is HoldPushCommand -> {
                // In relayed mode the push only says whether the peer is on hold, so the remote
                // user's id is added to or removed from the local set; otherwise the server's full
                // list replaces it.
                wasHoldCommandRelayed = command.isRelayed
                val currentHoldedBy: Collection<String> = if (command.isRelayed) {
                    val remoteUserId = remoteUser?.userId
                    if (command.isPeerOnHold) {
                        holdedBy.addIfNotNull(remoteUserId)
                    } else {
                        holdedBy.removeIfNotNull(remoteUserId)
                    }
                    holdedBy
                } else {
                    command.holdedBy
                }
                // Passes a copy made by toSet() for the same reason as in unhold.
                onHoldEvent(false, command.isPeerOnHold, currentHoldedBy.toSet())
            }
            else -> {
                // Commands not handled above, such as responses and end or accept pushes, are
                // interpreted by the current state.
                stateManager.handleReceivedCommand(command)
            }
        }
    }

    /**
     * Reports only the flags that differ from the options the call began with. For example,
     * videoEnabled true on a voice call has left isLocalVideoEnabled false, so a video-off status
     * is sent. Does nothing without callOptions or callId.
     */
    internal fun sendChangedStatus() {
        val options = callOptions ?: return
        val callId = callId ?: return
        if (options.audioEnabled != isLocalAudioEnabled) {
            commandSender.send(AudioStatusRequest(callId, isLocalAudioEnabled), null)
        }
        if (options.videoEnabled != isLocalVideoEnabled) {
            commandSender.send(VideoStatusRequest(callId, isLocalVideoEnabled), null)
        }
        // callId is known by now, so a hold requested earlier is sent here and then cleared.
        lazyHoldRequest?.invoke(false, callId)
        lazyHoldRequest = null
    }

    /**
     * Brings remote audio, video, custom items and recording status up to a server snapshot; any
     * recording snapshot at all counts as RECORDING. Each setter fires its event only on change.
     */
    override fun onSnapshotReceived(snapshot: DirectCallSnapshot?) {
        snapshot ?: return
        isRemoteAudioEnabled = snapshot.isAudioEnabled
        isRemoteVideoEnabled = snapshot.isVideoEnabled
        applyCustomItemSnapshot(snapshot.customItemSnapshot)
        remoteRecordingStatus = if (snapshot.recordingSnapshot != null) {
            RecordingStatus.RECORDING
        } else {
            RecordingStatus.NONE
        }
    }

    /**
     * Log prefix that shows the local user id on the callee side and the callId on the caller
     * side.
     */
    internal fun tag(): String {
        return if (amICallee) "[DirectCall][Callee][${localUser?.userId} " else "[DirectCall][Caller][$callId] "
    }

    /**
     * Returns the client for this id if one exists. Otherwise the new client is ACTIVE when none
     * is active, or PREPARING behind the active one, whose eglBase it shares.
     */
    internal fun createOrGetPeerConnectionClient(id: String?): PeerConnectionClient {
        Logger.d("${tag()}createPeerConnectionClient(id: $id)")
        val peerConnectionClient =
            findPeerConnectionClientById(id)
        if (peerConnectionClient != null) return peerConnectionClient
        val activePeerConnectionClient = getActivePeerConnectionClient()
        val preparingPeerConnectionClientEvent: PeerConnectionClientEventImpl
        val newPeerConnectionClient: PeerConnectionClient
        // Example: with client A active and client B preparing, a request for C closes B, marks it
        // INACTIVE and adds C as PREPARING.
        val peerConnectionClientStatus =
            if (activePeerConnectionClient != null)
                PeerConnectionClientStatus.PREPARING
            else
                PeerConnectionClientStatus.ACTIVE
        newPeerConnectionClient = PeerConnectionClient(
            context,
            isVideoCall,
            !amICallee,
            peerConnectionClientStatus,
            id,
            activePeerConnectionClient?.eglBase
        )
        preparingPeerConnectionClientEvent = if (activePeerConnectionClient != null) {
            // Other preparing clients are detached from events before being closed, so their close
            // does not reach this call.
            for (peerConnectionClient1 in peerConnectionClients) {
                if (peerConnectionClient1.status == PeerConnectionClientStatus.PREPARING && peerConnectionClient1.peerConnectionId != id) {
                    peerConnectionClient1.setPeerConnectionClientEvent(null)
                    peerConnectionClient1.close()
                    peerConnectionClient1.status = PeerConnectionClientStatus.INACTIVE
                }
            }
            getPreparingPeerConnectionClientEvent(this)
        } else {
            getActivePeerConnectionClientEvent(this)
        }
        // The preparing and active event handlers differ, so a preparing client's callbacks are
        // handled apart from the one in use.
        newPeerConnectionClient.setPeerConnectionClientEvent(preparingPeerConnectionClientEvent)
        peerConnectionClients.add(newPeerConnectionClient)
        // Only a client that is ACTIVE on creation gets the local audio and video flags right
        // away.
        if (newPeerConnectionClient.status == PeerConnectionClientStatus.ACTIVE) {
            setCallOptions(newPeerConnectionClient)
        }
        return newPeerConnectionClient
    }

    /**
     * Builds ICE servers from turnCredential, all using the same username and password. The list
     * is empty when there is no credential or no URL.
     */
    private fun createIceServers(): List<PeerConnection.IceServer> {
        val iceServerList = mutableListOf<PeerConnection.IceServer>()
        turnCredential?.apply {
            val username = userName
            val password = password
            val turnUrlList = turnUrls
            val isTurnChangeSupported =
                localCapabilities.contains(Capability.TURN_CHANGED) && remoteCapabilities.contains(Capability.TURN_CHANGED)
            if (turnUrlList.isNotEmpty()) {
                // When both sides support TURN_CHANGED only the first URL is used; otherwise every
                // URL is added. For example, URLs [u1, u2] give [u1] in the first case and [u1,
                // u2] in the second.
                if (isTurnChangeSupported) {
                    iceServerList.add(
                        PeerConnection.IceServer.builder(turnUrlList[0])
                            .setUsername(username)
                            .setPassword(password)
                            .createIceServer()
                    )
                } else {
                    for (turnUrl in turnUrlList) {
                        iceServerList.add(
                            PeerConnection.IceServer.builder(turnUrl)
                                .setUsername(username)
                                .setPassword(password)
                                .createIceServer()
                        )
                    }
                }
            }
        }
        return iceServerList
    }

    /**
     * Returns the first client with the status in creation order, or null.
     */
    internal fun findPeerConnectionClientByStatus(status: PeerConnectionClientStatus): PeerConnectionClient? {
        return peerConnectionClients.find { it.status == status }
    }

    /**
     * Every media operation in this class goes through this first ACTIVE client.
     */
    internal fun getActivePeerConnectionClient(): PeerConnectionClient? {
        return findPeerConnectionClientByStatus(PeerConnectionClientStatus.ACTIVE)
    }

    // A null or empty id matches a client whose id is also null or empty.
    internal fun findPeerConnectionClientById(id: String?): PeerConnectionClient? {
        return peerConnectionClients.find {
            (id.isNullOrEmpty() && it.peerConnectionId.isNullOrEmpty()) || id == it.peerConnectionId
        }
    }

    /**
     * Takes effect only when both sides support TURN_CHANGED. The new credential is stored even
     * when it is null, but a null credential does nothing else.
     */
    internal fun onTurnChangedReceived(turnCredential: TurnCredential?, eventId: String) {
        Logger.d("${tag()}onTurnChangedReceived(turnUrl: ${turnCredential?.turnUrls}, eventId: $eventId)")
        if (
            !localCapabilities.contains(Capability.TURN_CHANGED) ||
            !remoteCapabilities.contains(Capability.TURN_CHANGED)
        ) {
            Logger.d("${tag()}turn_changed is not supported. local capabilities: $localCapabilities, remote capabilities: $remoteCapabilities")
            return
        }
        this.turnCredential = turnCredential
        // The client keyed by eventId, which is created as PREPARING if another client is active,
        // gets ICE servers built from the new credential and that credential's transport policy;
        // TURN_ONLY_MODE_FOR_TEST is not applied on this path. The caller then starts negotiation
        // on it with a new offer.
        if (turnCredential != null) {
            val peerConnectionClient = createOrGetPeerConnectionClient(eventId)
            peerConnectionClient.setConfiguration(createIceServers(), turnCredential.transportPolicy)
            if (!amICallee) {
                peerConnectionClient.createOffer()
            }
        }
    }

    /**
     * Returns false when no credential is stored. Otherwise it replays the current credential cut
     * down to its first URL, with the same login and policy, through the same path as a real push.
     */
    internal fun simulateTurnChanged(eventId: String): Boolean {
        Logger.d("${tag()}simulateTurnChanged(eventId: $eventId)")
        val turnCredential = turnCredential ?: return false
        onTurnChangedReceived(
            TurnCredential(
                listOf(turnCredential.turnUrls.first()),
                turnCredential.userName,
                turnCredential.password,
                turnCredential.transportPolicy
            ),
            eventId
        )
        return true
    }

    /**
     * Starts the audio manager of the active client on the UI thread and plays the dialing sound
     * only if the state is dialing at that moment.
     */
    internal fun startAudioManager() {
        SendBirdCall.runOnUIThread {
            getActivePeerConnectionClient()?.let { peerConnectionClient ->
                peerConnectionClient.startAudioManager(isVideoCall, DirectCallAudioDeviceListener(this))
                if (stateManager.getCurrentState() is DirectCallDialingState) {
                    playSound(SendBirdCall.SoundType.DIALING)
                }
            }
        }
    }

    /**
     * Sends the first AliveRequest right away and then one every ALIVE_INTERVAL; each run reads
     * callId when it fires and skips the send while it is null.
     */
    internal fun startAliveTimer() {
        Logger.v("${tag()}startAliveTimer($ALIVE_INTERVAL)")
        aliveTimer = Timer()
        aliveTimer.schedule(object : TimerTask() {
            override fun run() {
                callId?.let {
                    commandSender.send(AliveRequest(it), null)
                }
            }
        }, 0L, ALIVE_INTERVAL)
    }

    /**
     * A cancelled Timer cannot be reused, which is why startAliveTimer makes a new one.
     */
    internal fun stopAliveTimer() {
        Logger.v("${tag()}stopAliveTimer()")
        aliveTimer.cancel()
    }

    /**
     * Stops any earlier timer first so only one sampling loop runs. It then polls the active
     * client's stats into statsManager every statsMeasureInterval seconds, e.g. 3 gives a 3000 ms
     * period. A value of 0 or less makes Timer.schedule throw IllegalArgumentException.
     */
    internal fun startStatsTimer() {
        stopStatsTimer()
        val timer = Timer()
        statsTimer = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                getActivePeerConnectionClient()?.peerConnection?.getStats(statsManager)
            }
        }, 0L, statsMeasureInterval.toLong() * 1000)
    }

    /**
     * Copying the field into a local value keeps the null check and cancel() on the same instance.
     */
    internal fun stopStatsTimer() {
        val statsTimer = statsTimer
        if (statsTimer != null) {
            statsTimer.cancel()
            this.statsTimer = null
        }
    }

    /**
     * Restarts the state timer with the new delay, so any earlier countdown is discarded.
     */
    internal fun setStateTimerDelay(delayMillis: Long) {
        stateManager.stopStateTimer()
        stateManager.startStateTimer(delayMillis)
    }

    /**
     * Stores the credential before createIceServers runs, since that method reads the field. A
     * null credential means ALL transports, and the test flag overrides the policy with RELAY.
     * Only the active client is configured.
     */
    internal fun setPeerConnectionClientConfiguration(turnCredential: TurnCredential?) {
        this.turnCredential = turnCredential
        var transportPolicy = turnCredential?.transportPolicy ?: TransportPolicy.ALL
        if (TURN_ONLY_MODE_FOR_TEST) {
            transportPolicy = TransportPolicy.RELAY
        }
        getActivePeerConnectionClient()?.setConfiguration(createIceServers(), transportPolicy)
    }
}
