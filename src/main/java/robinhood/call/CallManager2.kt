/*
 * Wraps the SendBird Calls SDK for audio-only direct calls: setup, authentication, push handling,
 * dialing and accepting, audio routing, local recording and recording upload. The held call lives
 * in directCall, which is set when a call rings or when dial returns, and every routing, mute and
 * recording method acts on it rather than on a passed call. initialize must run first, because
 * dialing, call listeners and uploads use the lateinit controllers it assigns. Recording is
 * started from onConnected in bindCallListener and stopped from onEnded, after which the recording
 * listener from addListeners either uploads the finished file or stores it through
 * AudioFileController.
 */
package robinhood.call

import android.content.Context
import app.model.ApiConfig
import app.model.DriverProfile
import app.model.HistoryCallRequest
import app.model.Rider
import util.FileHasher
import util.Logger2
import app.retry.RetryPolicy
import com.sendbird.calls.AcceptParams
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.CallOptions
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.DirectCallListener
import com.sendbird.calls.handler.RecordingListener
import com.sendbird.calls.handler.SendBirdCallListener
import controller.AudioFileController
import controller.InAppCallController
import th.co.selrira.odrd.driver.presentation.base.BaseSingleton
import app.error.ApiException
import java.io.File
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.TimeUnit

class CallManager2(
    private val context: Context
) {
    companion object Factory : BaseSingleton<CallManager2, Context>(::CallManager2)

    /**
     * Assigned only in initialize; touching either controller before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inAppCallController: InAppCallController
    private lateinit var audioFileController: AudioFileController
    var directCall: DirectCall? = null
        private set
    /**
     * Non-null only between a successful startRecording callback and the next stopRecording.
     */
    private var recordingId: String? = null
    /**
     * Both retry values stay 0 until initialize copies them from ApiConfig, and they are read only
     * when uploadAudioFile builds its RetryPolicy.
     */
    private var maxRetries: Int = 0
    private var retryDelayMinutes: Int = 0
    /**
     * Reflects only the outcome of the most recent authenticate callback.
     */
    private var authenticated: Boolean = false

    fun initialize(appId: String, apiConfig: ApiConfig) {
        SendBirdCall.init(context, appId)
        inAppCallController = InAppCallController.create(context, apiConfig)
        audioFileController = AudioFileController.getInstance(context)
        maxRetries = apiConfig.inAppCallUploadRetryLimit
        retryDelayMinutes = apiConfig.inAppCallUploadRetryDelay
    }

    fun addListeners(
        onRinging: () -> Unit,
        onEnded: () -> Unit
    ) {
        // Each listener below is keyed by a fresh random UUID, so without clearing first, repeated
        // calls would stack handlers and fire every callback several times.
        SendBirdCall.removeAllListeners()
        SendBirdCall.removeAllRecordingListeners()

        SendBirdCall.addListener(UUID.randomUUID().toString(), object : SendBirdCallListener() {
            override fun onRinging(call: DirectCall) {
                // An incoming call becomes the held call here, so acceptCall and the audio methods
                // act on it.
                directCall = call
                onRinging.invoke()

                call.setListener(object : DirectCallListener() {
                    override fun onConnected(call: DirectCall) {}

                    override fun onEnded(call: DirectCall) = onEnded.invoke()
                })
            }

            override fun onInvitationReceived(invitation: RoomInvitation) {}

        })

        SendBirdCall.addRecordingListener(UUID.randomUUID().toString(), object : RecordingListener {
            override fun onRecordingFailed(call: DirectCall, recordingId: String, e: SendBirdException) {
                Logger2.logError("makeCall", e.message ?: "Recording fail")
            }

            // The file is looked up by call id through the controller, not taken from
            // outputFilePath; when the controller returns null, nothing is uploaded or stored.
            override fun onRecordingSucceeded(call: DirectCall, recordingId: String, recordingOptions: RecordingOptions, outputFilePath: String) {
                audioFileController.getFileForCall("${call.callId}")?.also { file ->
                    // upload when this side ended the call or the connection was lost, otherwise hand the file back to the controller
                    if (call.endedBy?.role == call.myRole || call.endResult == DirectCallEndResult.CONNECTION_LOST) {
                        uploadAudioFile(file)

                    } else {
                        audioFileController.storeFile(file)
                    }
                }
            }

        })
    }

    fun handlePushMessage(remoteMessageData: Map<String, String>): Boolean {
        // Returns true when the SDK recognised the push payload as a call message and handled it.
        return SendBirdCall.handleFirebaseMessageData(remoteMessageData)
    }

    fun acceptCall(onSuccess: () -> Unit, onError: (SendBirdException) -> Unit) {
        val params = CallOptions()
            .setVideoEnabled(false)
            .setAudioEnabled(true)
        // Only a SendBirdException thrown by accept reaches onError.
        try {
            directCall?.accept(AcceptParams().setCallOptions(params))
            onSuccess.invoke()

        } catch (e: SendBirdException) {
            onError.invoke(e)
        }
    }

    fun authenticate(userId: String, sessionToken: String?, onSuccess: () -> Unit, onError: (SendBirdException) -> Unit) {
        // The result arrives asynchronously, so isAuthenticated reads false until this callback
        // has run.
        SendBirdCall.authenticate(AuthenticateParams(userId).setAccessToken(sessionToken)) { user, error ->
            if (error == null) {
                authenticated = true
                onSuccess.invoke()

            } else {
                authenticated = false
                onError.invoke(error)
            }
        }
    }

    fun deauthenticate(onSuccess: () -> Unit, onError: (SendBirdException) -> Unit) {
        SendBirdCall.deauthenticate { error ->
            if (error == null) {
                onSuccess.invoke()

            } else {
                onError.invoke(error)
            }
        }
    }

    private fun dial(userId: String, customItems: Map<String, String>, onSuccess: () -> Unit, onError: (SendBirdException) -> Unit) {
        val callOptions = CallOptions()
            .setVideoEnabled(false)
            .setAudioEnabled(true)
        val params: DialParams = DialParams(userId)
            .setCustomItems(customItems)
            .setVideoCall(false)
            .setCallOptions(callOptions)
        // The returned DirectCall is stored in directCall by the trailing also; the history
        // request is fire-and-forget, and onSuccess runs only when the dialed call has an id.
        SendBirdCall.dial(params) { directCall, error ->
            if (error == null) {
                val id = directCall?.callId
                if (id != null) {
                    inAppCallController.putHistory(
                        requestBody = HistoryCallRequest(id),
                        onComplete = {},
                        onError = { Logger2.logError("makeCall", it.message ?: "Error put history") }
                    )
                    onSuccess.invoke()
                }

            } else {
                onError.invoke(error)
            }
        }?.also { directCall = it }
    }

    fun setMicrophoneMuted(isMute: Boolean) {
        if (isMute) directCall?.unmuteMicrophone() else directCall?.muteMicrophone()
    }

    /**
     * With Bluetooth available, speaker mode tries BLUETOOTH first; if that selection reports an
     * error, selectWiredHeadset tries WIRED_HEADSET and then EARPIECE. Turning speaker off always
     * selects SPEAKERPHONE. For example, with available {EARPIECE, BLUETOOTH}, true selects
     * BLUETOOTH.
     */
    fun setSpeakerphoneOn(isSpeaker: Boolean) {
        directCall?.also { directCall ->
            if (isSpeaker) {
                if (directCall.availableAudioDevices.contains(AudioDevice.BLUETOOTH)) {

                    fun onBluetoothDeviceSelected(error: SendBirdException?) {
                        if (error != null) {
                            selectWiredHeadset()
                        }
                    }

                    directCall.selectAudioDevice(AudioDevice.BLUETOOTH, ::onBluetoothDeviceSelected)

                } else {
                    selectWiredHeadset()
                }

            } else {
                directCall.selectAudioDevice(AudioDevice.SPEAKERPHONE, null)
            }
        }
    }

    /**
     * The profile is posted only when both riderProfile and an order_id entry exist; dial then
     * runs whether the post completes or fails, so a profile error never blocks the call.
     */
    fun dialWithRiderProfile(userId: String, customItems: Map<String, String>, riderProfile: Rider?, onSuccess: () -> Unit, onError: (SendBirdException) -> Unit) {
        val orderId = customItems["order_id"]
        if (riderProfile != null && orderId != null) {
            inAppCallController.postDriverProfile(
                body = DriverProfile(orderId, riderProfile.riderName, riderProfile.riderProfileUrl, null),
                onComplete = { dial(userId, customItems, onSuccess, onError) },
                onError = {
                    Logger2.logInfo("InAppCall", "postDriverProfile: ${it.message}")
                    dial(userId, customItems, onSuccess, onError)
                }
            )
        } else {
            dial(userId, customItems, onSuccess, onError)
        }
    }

    fun isAuthenticated() = authenticated

    /**
     * With no current SDK user, nothing is registered and neither callback is invoked.
     */
    fun registerPushToken(token: String, onSuccess: () -> Unit, onError: (SendBirdException) -> Unit) {
        SendBirdCall.currentUser?.let {
            SendBirdCall.registerPushToken(token, false) { error ->
                if (error == null) {
                    onSuccess.invoke()

                } else {
                    onError.invoke(error)
                }
            }
        }
    }

    /**
     * Each pending file goes through the same hashed upload with its retry policy; successful
     * uploads are passed to storeFile.
     */
    fun processPendingAudioFiles() {
        audioFileController.getFiles()?.forEach {
            uploadAudioFile(it)
        }
    }

    fun bindCallListener(
        callId: String,
        onEstablished: () -> Unit,
        onConnected: () -> Unit,
        onReconnecting: () -> Unit,
        onEnded: () -> Unit
    ) {
        // When the SDK has no call with this id, no listener is bound and none of the callbacks
        // will fire.
        SendBirdCall.getCall(callId)?.let {
            it.setListener(object : DirectCallListener() {
                override fun onEstablished(call: DirectCall) = onEstablished.invoke()

                override fun onConnected(call: DirectCall) {
                    // startRecording works on directCall, not on the call passed here, so it
                    // records only if the held call is this one.
                    startRecording()
                    onConnected.invoke()
                }

                override fun onReconnecting(call: DirectCall) = onReconnecting.invoke()

                // The history update and stopRecording happen only when the call has an id; the
                // caller's onEnded runs in every case.
                override fun onEnded(call: DirectCall) {
                    call.callId?.also {
                        inAppCallController.putHistory(
                            requestBody = HistoryCallRequest(it),
                            onComplete = {},
                            onError = { Logger2.logError("makeCall", it.message ?: "Error put history") }
                        )
                        stopRecording()
                    }
                    onEnded.invoke()
                }

                override fun onAudioDeviceChanged(
                    call: DirectCall,
                    currentAudioDevice: AudioDevice?,
                    availableAudioDevices: Set<AudioDevice>
                ) {
                    // Any audio device change can move output to Bluetooth, so a headset that
                    // connects mid-call is picked up.
                    selectBluetoothRoute(call, currentAudioDevice, availableAudioDevices)
                }

            })
        }
    }

    /**
     * Switches to Bluetooth only when it is available and the current device is neither
     * SPEAKERPHONE nor BLUETOOTH. For example, current EARPIECE with {EARPIECE, BLUETOOTH} selects
     * BLUETOOTH, while current SPEAKERPHONE is left as chosen.
     */
    private fun selectBluetoothRoute(call: DirectCall, currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>) {
        if (availableAudioDevices.contains(AudioDevice.BLUETOOTH) && !listOf(
                AudioDevice.SPEAKERPHONE,
                AudioDevice.BLUETOOTH
            ).contains(currentAudioDevice)
        ) {

            fun onBluetoothDeviceSelected(error: SendBirdException?) {
                if (error != null) {
                    selectWiredHeadset()
                }
            }

            call.selectAudioDevice(AudioDevice.BLUETOOTH, ::onBluetoothDeviceSelected)
        }
    }

    /**
     * Falls back from WIRED_HEADSET to EARPIECE when the headset selection reports an error; both
     * act on directCall, not on a call passed in.
     */
    private fun selectWiredHeadset() {
        directCall?.selectAudioDevice(AudioDevice.WIRED_HEADSET) { error ->
            if (error != null) {
                directCall?.selectAudioDevice(AudioDevice.EARPIECE, null)
            }
        }
    }

    private fun uploadAudioFile(file: File) {
        // The MD5 digest of the whole file is sent with it. Only ApiException failures are
        // retried, up to maxRetries times with retryDelayMinutes between attempts.
        val md5Digest = MessageDigest.getInstance("MD5")
        val md5 = FileHasher.hash(md5Digest, file)

        fun onSuccess() = audioFileController.storeFile(file)

        fun onError(it: Throwable) {}

        inAppCallController.uploadFile(file, md5, ::onSuccess, ::onError, RetryPolicy(maxRetries, retryDelayMinutes, TimeUnit.MINUTES) { it is ApiException })
    }

    fun startRecording() {
        // Records both the local and the remote audio into the controller's record directory under
        // its file-name prefix, which is where getFileForCall later looks for the file by call id.
        val recordOptions = RecordingOptions(RecordingOptions.RecordingType.LOCAL_REMOTE_AUDIOS, audioFileController.getRecordDirectory().path, audioFileController.getFileNamePrefix())

        fun onRecordingStarted(recordingId: String, error: SendBirdException?) {
            // The qualified this is needed because the parameter named recordingId shadows the
            // field.
            if (error == null) this@CallManager2.recordingId = recordingId
        }

        directCall?.startRecording(recordOptions, ::onRecordingStarted)
    }

    fun stopRecording() {
        // The id is cleared even when no call is held, so a repeated stopRecording does nothing.
        recordingId?.also { directCall?.stopRecording(it) }
        recordingId = null
    }
}
