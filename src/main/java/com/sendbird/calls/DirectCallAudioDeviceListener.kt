/*
 * Forwards each audio device change, the current device and the available set, to the call's
 * internal listener along with the call itself.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.directcall.DirectCallInternalListener


internal class DirectCallAudioDeviceListener(private val directCall: DirectCallImpl) : Function2<AudioDevice?, Set<AudioDevice?>, Unit> {

    override fun invoke(currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice?>) {
        // Read on every invocation; with no listener the change is dropped.
        val listener: DirectCallInternalListener? = directCall.internalListener
        listener?.onCallAudioDeviceChanged(
            directCall,
            currentAudioDevice,
            availableAudioDevices
        )
    }

}
