// Stands in for the calls SDK's small internal types: push token type, user holder, the engine side of a direct call.
package com.sendbird.calls.internal

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.User
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.command.directcall.DialPushCommand
import com.sendbird.calls.internal.model.DirectCallSnapshot

enum class PushTokenType { FCM_VOIP, HMS_VOIP }

interface UserContainer {
    val currentUser: User?
}

interface DirectCallInternal : DirectCall {
    var endListener: ((DirectCallInternal) -> Unit)?
    fun dial(currentUser: User, params: DialParams, dialHandler: DialHandler?)
    fun onAudioDeviceChanged(currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>)
    fun onCancelReceivedWithoutCall(command: CancelPushCommand)
    fun onDialReceived(command: DialPushCommand)
    fun onEvent(command: Command)
    fun onSnapshotReceived(snapshot: DirectCallSnapshot?)
}
