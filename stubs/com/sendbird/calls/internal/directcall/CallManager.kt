// Stands in for the calls SDK's direct-call manager: keeps the calls, routes call commands to them and tells the
// app's listeners about ringing calls and finished recordings.
package com.sendbird.calls.internal.directcall

import android.content.Context
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.RecordingStatus
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.handler.RecordingListener
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.SoundManager
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.client.EventListener
import com.sendbird.calls.internal.client.WebSocketClient
import com.sendbird.calls.internal.command.DirectCallSnapshotCommand
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.command.directcall.DialPushCommand
import com.sendbird.calls.internal.command.directcall.DirectCallPushCommand
import com.sendbird.calls.internal.pc.Recorder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

internal class CallManager(
    private val context: Context,
    private val commandSender: CommandSender
) : WebSocketClient.AliveDelegate, DirectCallInternalListener {
    private val soundManager = SoundManager(context)
    private val calls = CopyOnWriteArrayList<DirectCallImpl>()
    private val sendBirdCallListeners = ConcurrentHashMap<String, SendBirdCallListener>()
    private val recordingListeners = ConcurrentHashMap<String, RecordingListener>()
    private var statsInterval = 5

    val eventListener = EventListener { command ->
        when (command) {
            is DialPushCommand -> if (getCall(command.callId) == null) newCall(command.callId).onDialReceived(command)
            is CancelPushCommand -> getCall(command.callId)?.onEvent(command)
                ?: newCall(command.callId).onCancelReceivedWithoutCall(command)
            is DirectCallPushCommand -> getCall(command.callId)?.onEvent(command) ?: park(command)
            is DirectCallSnapshotCommand -> command.callId?.let { getCall(it) }?.onSnapshotReceived(command.snapshot)
        }
    }

    /** Commands for a call id not known yet, kept while some dial still waits for its id (the answer can be overtaken). */
    private val parked = CopyOnWriteArrayList<DirectCallPushCommand>()

    private fun park(command: DirectCallPushCommand) {
        if (calls.any { it.callId == null }) parked.add(command)
    }

    /** Called once a dialed call has its id: hands it the commands that came first. */
    fun onCallIdAssigned(call: DirectCallImpl) {
        parked.filter { it.callId == call.callId }.forEach { parked.remove(it); call.onEvent(it) }
    }

    private fun newCall(callId: String?): DirectCallImpl =
        DirectCallImpl.createDirectCall(context, commandSender, soundManager, callId, statsInterval, statsInterval).also { call ->
            call.internalListener = this
            call.activeCallCount = { calls.count { it !== call && it.isOngoing && !it.isOnHold } }
            call.endListener = { calls.remove(it) }
            calls.add(call)
        }

    override fun needsConnection() = calls.any { it.isOngoing }

    fun getSendBirdCallListeners(): Map<String, SendBirdCallListener> = sendBirdCallListeners
    fun addSendBirdCallListener(identifier: String, listener: SendBirdCallListener) { sendBirdCallListeners[identifier] = listener }
    fun removeSendBirdCallListener(identifier: String): SendBirdCallListener? = sendBirdCallListeners.remove(identifier)
    fun removeAllSendBirdCallListeners() = sendBirdCallListeners.clear()
    fun addRecordingListener(identifier: String, listener: RecordingListener) { recordingListeners[identifier] = listener }
    fun removeRecordingListener(identifier: String): RecordingListener? = recordingListeners.remove(identifier)
    fun removeAllRecordingListeners() = recordingListeners.clear()

    fun dial(user: User, params: DialParams, handler: DialHandler?): DirectCall =
        newCall(null).also { it.dial(user, params, handler) }

    fun getCall(callId: String?): DirectCallImpl? = calls.firstOrNull { it.callId != null && it.callId == callId }
    fun getOngoingCalls(): List<DirectCall> = calls.filter { it.isOngoing }
    fun getOngoingCallCount() = getOngoingCalls().size
    fun getIncomingCalls(): List<DirectCall> = calls.filter { it.amICallee && it.isOngoing }
    fun getSoundManager() = soundManager
    fun setStatsInterval(interval: Int) { statsInterval = interval }

    fun retrieveCommands(handler: CompletionHandler?) =
        commandSender.retrieveCommands(getOngoingCalls().map { it.callId }, handler)

    fun endAllCalls() = calls.forEach { if (it.isOngoing) it.end() }
    fun clearAllCalls() = calls.clear()

    override fun onCallRinging(call: DirectCallImpl) {
        SendBirdCall.runOnThreadOption { sendBirdCallListeners.values.forEach { it.onRinging(call) } }
    }

    /** With holdActiveCall the other ongoing calls are put on hold; otherwise they are left as they are. */
    override fun onCallActivated(call: DirectCallImpl, holdActiveCall: Boolean) {
        if (holdActiveCall) calls.forEach { if (it !== call && it.isOngoing && !it.isOnHold) it.hold(null) }
    }

    override fun onCallRecorded(call: DirectCallImpl, recordingId: String, options: RecordingOptions, status: RecordingStatus, e: SendBirdException?) {
        if (status != RecordingStatus.NONE) return
        val path = Recorder.outputFile(options, recordingId).path
        SendBirdCall.runOnThreadOption {
            recordingListeners.values.forEach {
                if (e != null) it.onRecordingFailed(call, recordingId, e) else it.onRecordingSucceeded(call, recordingId, options, path)
            }
        }
    }

    override fun onCallAudioDeviceChanged(call: DirectCallImpl, currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice?>) =
        call.onAudioDeviceChanged(currentAudioDevice, availableAudioDevices.filterNotNull().toSet())
}
