// Stands in for the calls SDK's public DirectCall type, the one DirectCallImpl implements.
package com.sendbird.calls

import android.content.Intent
import com.sendbird.calls.handler.CaptureVideoViewHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.ConnectionQualityListener
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DirectCallListener
import com.sendbird.calls.handler.RecordingStartedHandler

interface DirectCall {
    val callId: String?
    val callLog: DirectCallLog?
    val callee: DirectCallUser?
    val caller: DirectCallUser?
    val myRole: DirectCallUserRole?
    val duration: Long
    val startedAt: Long
    val endedBy: DirectCallUser?
    val isVideoCall: Boolean
    val endResult: DirectCallEndResult
    val isLocalVideoEnabled: Boolean
    val isRemoteVideoEnabled: Boolean
    val isLocalAudioEnabled: Boolean
    val isRemoteAudioEnabled: Boolean
    val isLocalScreenShareEnabled: Boolean
    val localRecordingStatus: RecordingStatus
    val remoteRecordingStatus: RecordingStatus
    val isEnded: Boolean
    val isOngoing: Boolean
    val isOnHold: Boolean
    val localUser: DirectCallUser?
    val remoteUser: DirectCallUser?
    val ringingSource: RingingSource
    val customItems: Map<String, String>
    val availableAudioDevices: Set<AudioDevice>
    val availableVideoDevices: List<VideoDevice>
    val currentAudioDevice: AudioDevice?
    val currentVideoDevice: VideoDevice?
    fun setListener(listener: DirectCallListener?)
    fun accept(params: AcceptParams?)
    fun end()
    fun captureLocalVideoView(handler: CaptureVideoViewHandler?)
    fun captureRemoteVideoView(handler: CaptureVideoViewHandler?)
    fun deleteCustomItems(customItemKeys: Set<String>?, handler: CustomItemsHandler?)
    fun deleteAllCustomItems(handler: CustomItemsHandler?)
    fun updateCustomItems(customItems: Map<String, String>, handler: CustomItemsHandler?)
    fun fetchBluetoothDevices()
    fun hold(handler: CompletionHandler?)
    fun unhold(force: Boolean, handler: CompletionHandler?)
    fun muteMicrophone(): Boolean
    fun unmuteMicrophone(): Boolean
    fun resumeVideoCapturer()
    fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?)
    fun selectVideoDevice(videoDevice: VideoDevice, handler: CompletionHandler?)
    fun setConnectionQualityListener(mode: ConnectionQualityMonitoringMode, listener: ConnectionQualityListener)
    fun removeConnectionQualityListener()
    fun setLocalVideoView(videoView: SendBirdVideoView?)
    fun setRemoteVideoView(videoView: SendBirdVideoView?)
    fun startRecording(options: RecordingOptions, handler: RecordingStartedHandler?)
    fun stopRecording(recordingId: String): Boolean
    fun startScreenShare(mediaProjectionPermissionResultData: Intent, handler: CompletionHandler?)
    fun stopScreenShare(handler: CompletionHandler?)
    fun startVideo()
    fun stopVideo()
    fun switchCamera(handler: CompletionHandler?)
}
