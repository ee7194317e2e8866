// Stands in for the calls SDK's peer-connection events: the active client drives the call, a preparing one
// takes over once it connects.
package com.sendbird.calls.internal.directcall

import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.internal.pc.PeerConnectionClient
import com.sendbird.calls.internal.pc.PeerConnectionClientEvent
import com.sendbird.calls.internal.pc.PeerConnectionClientStatus
import org.webrtc.SessionDescription

internal open class PeerConnectionClientEventImpl(protected val call: DirectCallImpl) : PeerConnectionClientEvent {
    override fun onLocalDescription(client: PeerConnectionClient, sdp: SessionDescription) {
        if (sdp.type == SessionDescription.Type.OFFER) call.sendOffer(sdp.description, client.peerConnectionId)
        else call.sendAnswer(sdp.description, client.peerConnectionId)
    }

    override fun onIceConnected(client: PeerConnectionClient) {
        call.isIceConnectedOnce = true
        call.stateManager.onIceConnected()
    }

    override fun onPeerConnectionClosed(client: PeerConnectionClient) {
        call.stateManager.onPeerConnectionClosed()
    }
}

internal fun getActivePeerConnectionClientEvent(call: DirectCallImpl): PeerConnectionClientEventImpl = PeerConnectionClientEventImpl(call)

internal fun getPreparingPeerConnectionClientEvent(call: DirectCallImpl): PeerConnectionClientEventImpl =
    object : PeerConnectionClientEventImpl(call) {
        override fun onIceConnected(client: PeerConnectionClient) {
            call.getActivePeerConnectionClient()?.let { old ->
                old.setPeerConnectionClientEvent(null)
                old.status = PeerConnectionClientStatus.INACTIVE
                old.close()
            }
            client.status = PeerConnectionClientStatus.ACTIVE
            client.setPeerConnectionClientEvent(getActivePeerConnectionClientEvent(call))
            call.setCallOptions(client)
            call.turnChangeCompletedListener?.invoke(true)
        }

        override fun onPeerConnectionClosed(client: PeerConnectionClient) {}
    }
