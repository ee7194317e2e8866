// Stands in for the calls SDK's peer-connection client over the WebRTC stand-in: descriptions, track flags,
// audio route, recorders; events go to the call through PeerConnectionClientEvent.
package com.sendbird.calls.internal.pc

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.ErrorCode
import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.RecordingStatus
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.VideoDevice
import com.sendbird.calls.handler.CaptureVideoViewHandler
import com.sendbird.calls.internal.model.TransportPolicy
import java.util.UUID
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import org.webrtc.VideoCapturer

enum class PeerConnectionClientStatus { ACTIVE, PREPARING, INACTIVE }

interface PeerConnectionClientEvent {
    fun onLocalDescription(client: PeerConnectionClient, sdp: SessionDescription)
    fun onIceConnected(client: PeerConnectionClient)
    fun onPeerConnectionClosed(client: PeerConnectionClient)
}

class PeerConnectionClient(
    context: Context,
    private val isVideoCall: Boolean,
    private val isCaller: Boolean,
    var status: PeerConnectionClientStatus,
    val peerConnectionId: String?,
    val eglBase: Any?
) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var event: PeerConnectionClientEvent? = null
    private val remoteCandidates = mutableListOf<IceCandidate>()
    private var audioDeviceListener: ((AudioDevice?, Set<AudioDevice>) -> Unit)? = null
    private var currentAudioDevice: AudioDevice? = null
    private var audioEnabled = true
    private var localVideoView: SendBirdVideoView? = null
    private var remoteVideoView: SendBirdVideoView? = null
    val peerConnection = PeerConnection { state ->
        when (state) {
            PeerConnection.IceConnectionState.CONNECTED -> event?.onIceConnected(this)
            PeerConnection.IceConnectionState.CLOSED -> event?.onPeerConnectionClosed(this)
            else -> Unit
        }
    }
    var isClosed = false
        private set

    fun setPeerConnectionClientEvent(event: PeerConnectionClientEvent?) {
        this.event = event
    }

    fun setConfiguration(iceServers: List<PeerConnection.IceServer>, transportPolicy: TransportPolicy) {
        peerConnection.setConfiguration(
            iceServers,
            if (transportPolicy == TransportPolicy.RELAY) PeerConnection.IceTransportsType.RELAY else PeerConnection.IceTransportsType.ALL
        )
    }

    private fun localDescription(type: SessionDescription.Type) {
        val sdp = SessionDescription(
            type,
            "v=0\r\no=- ${UUID.randomUUID()} 2 IN IP4 127.0.0.1\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n" +
                (if (isVideoCall) "m=video 9 UDP/TLS/RTP/SAVPF 96\r\n" else "")
        )
        peerConnection.setLocalDescription(sdp)
        event?.onLocalDescription(this, sdp)
    }

    fun createOffer() = localDescription(SessionDescription.Type.OFFER)

    /** An offer is answered at once. */
    fun setRemoteDescription(sessionDescription: SessionDescription) {
        peerConnection.setRemoteDescription(sessionDescription)
        if (sessionDescription.type == SessionDescription.Type.OFFER) localDescription(SessionDescription.Type.ANSWER)
    }

    fun addRemoteIceCandidate(iceCandidate: IceCandidate) {
        remoteCandidates.add(iceCandidate)
    }

    fun removeRemoteIceCandidates(iceCandidates: Array<IceCandidate>) {
        remoteCandidates.removeAll { c -> iceCandidates.any { it.sdp == c.sdp } }
    }

    fun close() {
        if (isClosed) return
        isClosed = true
        peerConnection.close()
    }

    // Audio route: earpiece and speaker are always there, a wired headset when the system reports one.
    fun getAvailableAudioDevices(): Set<AudioDevice> = buildSet {
        add(AudioDevice.EARPIECE)
        add(AudioDevice.SPEAKERPHONE)
        @Suppress("DEPRECATION")
        if (audioManager.isWiredHeadsetOn) add(AudioDevice.WIRED_HEADSET)
    }

    fun getCurrentAudioDevice(): AudioDevice? = currentAudioDevice

    fun startAudioManager(isVideoCall: Boolean, listener: (AudioDevice?, Set<AudioDevice>) -> Unit) {
        audioDeviceListener = listener
        selectAudioDevice(if (isVideoCall) AudioDevice.SPEAKERPHONE else AudioDevice.EARPIECE)
    }

    fun startBluetoothManager() {
        audioDeviceListener?.invoke(currentAudioDevice, getAvailableAudioDevices())
    }

    fun selectAudioDevice(audioDevice: AudioDevice): Boolean {
        val available = getAvailableAudioDevices()
        if (audioDevice !in available) return false
        audioManager.isSpeakerphoneOn = audioDevice == AudioDevice.SPEAKERPHONE
        currentAudioDevice = audioDevice
        audioDeviceListener?.invoke(audioDevice, available)
        return true
    }

    /**
     * This stub only stores the flag and always returns true, and no audio track is muted; in the
     * SDK, muting a call stops sending the microphone's audio.
     */
    fun setAudioEnabled(enabled: Boolean): Boolean {
        audioEnabled = enabled
        return true
    }

    fun setVideoEnabled(enabled: Boolean, isScreenShare: Boolean) {
        peerConnection.isVideoEnabled = isVideoCall && enabled
    }

    fun hold() {
        setAudioEnabled(false)
        setVideoEnabled(false, false)
    }

    fun unhold(audioEnabled: Boolean, videoEnabled: Boolean) {
        setAudioEnabled(audioEnabled)
        setVideoEnabled(videoEnabled, false)
    }

    // The stand-in has no camera.
    fun getAvailableVideoDevices(): List<VideoDevice> = emptyList()
    fun getCurrentVideoDevice(): VideoDevice? = null
    fun switchCamera(handler: (SendBirdException?) -> Unit) = handler(SendBirdException(ErrorCode.CALL_CAMERA_SWITCH_FAILED))
    fun switchCamera(videoDevice: VideoDevice, handler: (SendBirdException?) -> Unit) = switchCamera(handler)
    fun resumeVideoCapturer() {}
    fun setCustomVideoCapturer(videoCapturer: VideoCapturer?) {}
    /**
     * Screen sharing always fails here with ILLEGAL_STATE, and the Intent is ignored; in the SDK,
     * a call's screen sharing takes the media projection result and sends the screen as video.
     */
    fun startScreenShare(data: Intent, handler: (SendBirdException?) -> Unit) = handler(SendBirdException(ErrorCode.ILLEGAL_STATE))
    fun stopScreenShare() {}
    /**
     * Capturing always gives a null bitmap and an ILLEGAL_STATE error here; in the SDK, capturing
     * a call's local or remote video view gives a bitmap of that view.
     */
    fun captureVideoView(isLocalVideoView: Boolean, handler: CaptureVideoViewHandler?) {
        handler?.onResult(null, SendBirdException(ErrorCode.ILLEGAL_STATE))
    }

    fun setLocalVideoView(videoView: SendBirdVideoView?) {
        localVideoView = videoView
    }

    fun setRemoteVideoView(videoView: SendBirdVideoView?) {
        remoteVideoView = videoView
    }

    fun startRecording(
        callId: String,
        options: RecordingOptions,
        callback: (String, RecordingOptions, RecordingStatus, SendBirdException?) -> Unit
    ): Recorder = Recorder(callId, options, callback).also { it.start() }

    /** The recorder itself is stopped by the call; the stand-in has no media sink to detach. */
    fun stopRecording() {}
}
