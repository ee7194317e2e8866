// Stands in for the calls SDK's engine-side listeners between calls, rooms and their managers.
package com.sendbird.calls.internal.directcall

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.RecordingStatus
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.SendBirdException

internal interface DirectCallInternalListener {
    fun onCallRinging(call: DirectCallImpl)
    fun onCallActivated(call: DirectCallImpl, holdActiveCall: Boolean)
    fun onCallRecorded(call: DirectCallImpl, recordingId: String, options: RecordingOptions, status: RecordingStatus, e: SendBirdException?)
    fun onCallAudioDeviceChanged(call: DirectCallImpl, currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice?>)
}

internal interface RoomInternalListener {
    fun onInvitationReceived(roomInvitation: RoomInvitation)
}
