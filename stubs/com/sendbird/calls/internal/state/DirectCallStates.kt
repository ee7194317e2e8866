// Stands in for the calls SDK's direct-call state machine: dial, ring, accept, connect and end.
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.DirectCallImpl.DirectCallEventType
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.internal.directcall.CallManager
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.AcceptPushCommand
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.AnswerPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndRequest
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.command.directcall.DeclineResponse
import com.sendbird.calls.internal.command.directcall.DialResponse
import com.sendbird.calls.internal.command.directcall.EndPushCommand
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.command.directcall.OtherDeviceAcceptedPushCommand
import com.sendbird.calls.internal.model.TurnCredential
import java.util.Timer
import java.util.TimerTask
import org.webrtc.SessionDescription

internal class DirectCallStateManager(val call: DirectCallImpl, initialState: DirectCallState) {
    @Volatile
    private var state: DirectCallState = initialState
    private var timer: Timer? = null

    fun getCurrentState(): DirectCallState = state

    fun onCreate() = state.onCreate(this)

    @Synchronized
    fun changeState(next: DirectCallState) {
        stopStateTimer()
        state = next
        next.onCreate(this)
    }

    @Synchronized
    fun handleReceivedCommand(command: Command, e: SendBirdException? = null) = state.handle(this, command, e)

    @Synchronized
    fun accept() = state.accept(this)

    @Synchronized
    fun end() = state.end(this)

    @Synchronized
    fun onIceConnected() = state.onIceConnected(this)

    @Synchronized
    fun onPeerConnectionClosed() = state.onPeerConnectionClosed(this)

    fun startStateTimer(delayMillis: Long) {
        val owner = state
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() = synchronized(this@DirectCallStateManager) { if (state === owner) owner.onTimeout(this@DirectCallStateManager) }
            }, delayMillis)
        }
    }

    fun stopStateTimer() {
        timer?.cancel()
        timer = null
    }

    /** Ends the call with the result; the end is reported once the peer connection is closed. */
    fun endWith(endResult: DirectCallEndResult) {
        val callId = call.callId
        if (callId != null) call.sendBaseEndRequest(BaseEndRequest(callId, endResult)) else call.setLocalEndedCall(endResult)
        changeState(DirectCallEndingState())
        call.close()
    }

    /** The server or the other side ended the call. */
    fun endedRemotely(endResult: DirectCallEndResult, command: Command) {
        val log = (command as? EndPushCommand)?.endedCallLog ?: (command as? CancelPushCommand)?.endedCallLog
            ?: (command as? DeclineResponse)?.endedCallLog
        call.setEndedCall(endResult, log)
        changeState(DirectCallEndingState())
        call.close()
    }
}

internal abstract class DirectCallState {
    open fun onCreate(context: DirectCallStateManager) {}
    /** Descriptions are applied whenever they come, so an offer that overtakes the accept answer is kept. */
    open fun handle(context: DirectCallStateManager, command: Command, e: SendBirdException?) {
        when (command) {
            is OfferPushCommand -> context.call.setRemoteDescription(SessionDescription.Type.OFFER, command.sdp, command.peerConnectionId)
            is AnswerPushCommand -> context.call.setRemoteDescription(SessionDescription.Type.ANSWER, command.sdp, command.peerConnectionId)
            is EndPushCommand -> context.endedRemotely(command.endResult ?: DirectCallEndResult.UNKNOWN, command)
            is CancelPushCommand -> context.endedRemotely(DirectCallEndResult.CANCELED, command)
            is DeclineResponse -> context.endedRemotely(DirectCallEndResult.DECLINED, command)
        }
    }
    open fun accept(context: DirectCallStateManager) {}
    open fun end(context: DirectCallStateManager) {}
    open fun onIceConnected(context: DirectCallStateManager) {}
    open fun onPeerConnectionClosed(context: DirectCallStateManager) {}
    open fun onTimeout(context: DirectCallStateManager) {}
}

internal class DirectCallNoneState : DirectCallState()

/** Caller before the server has given the call an id. */
internal class DirectCallIdleState(private val calleeId: String, private val dialHandler: DialHandler?) : DirectCallState() {
    override fun onCreate(context: DirectCallStateManager) = context.call.sendDialRequest(calleeId)

    override fun handle(context: DirectCallStateManager, command: Command, e: SendBirdException?) {
        val call = context.call
        if (command !is DialResponse) return
        val callId = command.callId
        if (e != null || callId == null) {
            call.onDialFailed()
            SendBirdCall.runOnThreadOption { dialHandler?.onResult(null, e ?: SendBirdException.getSendBirdException(1800205)) }
            return
        }
        call.callId = callId
        call.setCallUser(command.caller ?: call.caller, command.callee ?: call.callee)
        call.createOrGetPeerConnectionClient(null)
        call.setPeerConnectionClientConfiguration(command.turnCredential)
        context.changeState(DirectCallDialingState())
        call.sendChangedStatus()
        SendBirdCall.runOnThreadOption { dialHandler?.onResult(call, null) }
        (call.internalListener as? CallManager)?.onCallIdAssigned(call)
    }

    override fun end(context: DirectCallStateManager) = context.call.abort()

    override fun onPeerConnectionClosed(context: DirectCallStateManager) = context.changeState(DirectCallEndedState())
}

/** Caller waiting for the callee to answer. */
internal class DirectCallDialingState : DirectCallState() {
    override fun onCreate(context: DirectCallStateManager) {
        context.call.startAudioManager()
        context.call.startAliveTimer()
        context.startStateTimer(NO_ANSWER_MILLIS)
    }

    override fun handle(context: DirectCallStateManager, command: Command, e: SendBirdException?) {
        if (command is AcceptPushCommand) {
            context.call.stopSound(SendBirdCall.SoundType.DIALING)
            context.changeState(DirectCallConnectingState())
            context.call.createOffer(false)
        } else {
            super.handle(context, command, e)
        }
    }

    override fun end(context: DirectCallStateManager) = context.endWith(DirectCallEndResult.CANCELED)

    override fun onTimeout(context: DirectCallStateManager) = context.endWith(DirectCallEndResult.NO_ANSWER)
}

/** Callee: the call rings until it is accepted, declined, canceled or times out. */
internal class DirectCallRingingState(private val turnCredential: TurnCredential?) : DirectCallState() {
    override fun onCreate(context: DirectCallStateManager) {
        context.call.createOrGetPeerConnectionClient(null)
        context.call.setPeerConnectionClientConfiguration(turnCredential)
        context.call.playSound(SendBirdCall.SoundType.RINGING)
        context.call.dispatchEvent(DirectCallEventType.RINGING)
        context.startStateTimer(NO_ANSWER_MILLIS)
    }

    override fun accept(context: DirectCallStateManager) {
        context.call.stopSound(SendBirdCall.SoundType.RINGING)
        context.changeState(DirectCallAcceptingState())
        context.call.sendAcceptRequest()
    }

    override fun handle(context: DirectCallStateManager, command: Command, e: SendBirdException?) {
        if (command is OtherDeviceAcceptedPushCommand) {
            context.call.setLocalEndedCall(DirectCallEndResult.OTHER_DEVICE_ACCEPTED)
            context.changeState(DirectCallEndingState())
            context.call.close()
        } else {
            super.handle(context, command, e)
        }
    }

    override fun end(context: DirectCallStateManager) = context.endWith(DirectCallEndResult.DECLINED)

    override fun onTimeout(context: DirectCallStateManager) = context.endWith(DirectCallEndResult.TIMED_OUT)
}

/** Callee after accepting, until the server confirms. */
internal class DirectCallAcceptingState : DirectCallState() {
    override fun handle(context: DirectCallStateManager, command: Command, e: SendBirdException?) {
        if (command is AcceptResponse) {
            if (e != null) {
                context.call.setLocalEndedCall(DirectCallEndResult.ACCEPT_FAILED)
                context.changeState(DirectCallEndingState())
                context.call.close()
            } else {
                context.call.startAudioManager()
                context.call.startAliveTimer()
                context.changeState(DirectCallConnectingState())
            }
        } else {
            super.handle(context, command, e)
        }
    }

    override fun end(context: DirectCallStateManager) = context.endWith(DirectCallEndResult.CANCELED)
}

/** Both sides agreed; the media connection is being set up. */
internal class DirectCallConnectingState : DirectCallState() {
    override fun onCreate(context: DirectCallStateManager) {
        context.call.dispatchEvent(DirectCallEventType.ESTABLISHED)
        if (context.call.isIceConnectedOnce) context.changeState(DirectCallConnectedState())
        else context.startStateTimer(CONNECT_MILLIS)
    }

    override fun onIceConnected(context: DirectCallStateManager) = context.changeState(DirectCallConnectedState())

    override fun end(context: DirectCallStateManager) = context.endWith(DirectCallEndResult.COMPLETED)

    override fun onTimeout(context: DirectCallStateManager) = context.endWith(DirectCallEndResult.CONNECTION_LOST)
}

internal class DirectCallConnectedState : DirectCallState() {
    override fun onCreate(context: DirectCallStateManager) {
        context.call.updateStartedAt()
        context.call.startStatsTimer()
        context.call.dispatchEvent(DirectCallEventType.CONNECTED)
    }

    override fun end(context: DirectCallStateManager) = context.endWith(DirectCallEndResult.COMPLETED)
}

/** The end is decided; waits for the peer connection to close. */
internal class DirectCallEndingState : DirectCallState() {
    override fun handle(context: DirectCallStateManager, command: Command, e: SendBirdException?) {}
    override fun onPeerConnectionClosed(context: DirectCallStateManager) = context.changeState(DirectCallEndedState())
}

internal open class DirectCallEndedState : DirectCallState() {
    override fun onCreate(context: DirectCallStateManager) {
        val call = context.call
        call.updateEndedAt()
        call.stopAliveTimer()
        call.stopStatsTimer()
        call.releaseSoundManager()
        call.dispatchEvent(DirectCallEventType.ENDED)
    }

    override fun handle(context: DirectCallStateManager, command: Command, e: SendBirdException?) {}
}

/** A cancel came for a call this device never rang. */
internal class DirectCallCanceledState : DirectCallEndedState()

/**
 * Fixed at 60 seconds in this stub, unlike the SDK, where the app can set the ringing timeout
 * through SendBirdCall.setRingingTimeout.
 */
private const val NO_ANSWER_MILLIS = 60_000L
/**
 * Also fixed in this stub, while the SDK lets the app set the call connection timeout through
 * SendBirdCall.setCallConnectionTimeout.
 */
private const val CONNECT_MILLIS = 30_000L
