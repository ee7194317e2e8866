/*
 * Connects a Flutter method channel to the call SDK client held on AndroidApplication, which sets
 * up in-app calling for a driver and places or receives calls. Setup runs as a chain of callbacks.
 * setUser stores the profile data and, for a new user id, creates the call user on the backend.
 * Then it fetches the Firebase Cloud Messaging token, registers it to get a session token,
 * initializes and authenticates the client, and installs incoming-call listeners. startCall
 * refuses to dial until the client is authenticated and a session token is stored. Outcomes go
 * back to Dart through startCallListener and onShowBubble, on the last channel passed to
 * setMethodCallHandler.
 */
package com.robinhood.driver_app.call

import android.app.Activity
import android.content.Intent

import com.google.firebase.messaging.FirebaseMessaging
import com.robinhood.driver_app.AndroidApplication
import com.robinhood.driver_app.api.APIClientHelper
import com.robinhood.driver_app.utils.CommonUtils
import com.sendbird.calls.SendBirdCall

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import app.model.ApiConfig
import com.robinhood.driver_app.Constant
import app.model.Rider
import th.`in`.robinhood.driver.R

/**
 * Keeps the credentials and call flags that both the channel handler and the SDK callbacks read
 * and write. Callers reach it through the companion's instance, so they share these fields.
 */
class RobinhoodCallUtils {

    private val TAG = RobinhoodCallUtils::class.java.simpleName

    /**
     * Filled in stages: user id, nickname, picture and bearer token by setUser, the FCM token by
     * getRBFCMToken and the session token by registerToken.
     */
    var mFcmToken: String? = null
    var mSessionToken: String? = null
    var mUserID: String? = null
    var mNickName: String? = null
    var mProfileImageUrl: String? = null
    var mCallingMode: Int? = null
    var mBearerToken: String? = null

    /**
     * isInCall is returned to Dart by the isInCall method. isRinging records that an incoming call
     * rang, so reStartListenCall can reopen its screen later.
     */
    var isInCall = false
    var isRinging = false
    var activity: Activity? = null
    /**
     * Replaced on every setMethodCallHandler call. While it is null, every push to Dart is
     * skipped.
     */
    private var mChannel: MethodChannel? = null
    var misSpeakerPhone: Boolean? = null
    var misMuteCall: Boolean? = null

    private fun initSendbird() {
        CommonUtils.log(
            TAG,
            ">>>userId --->$mUserID\nnickName --->$mNickName\nprofileUrl --->$mProfileImageUrl"
        )
        // First step of setup, registering the user as DRIVER. On success the status code is only
        // logged and the chain continues with getRBFCMToken. On failure the chain stops and
        // nothing is reported to Dart.
        APIClientHelper.getInstance().createCallUser(mUserID ?: "0", "DRIVER", "", mBearerToken, {
            val code = it.status?.code
            CommonUtils.log(TAG, ">>>createCallUser CODE------> $code")
            getRBFCMToken()
        }, {
            CommonUtils.log(TAG, ">>>createCallUser ERROR------> ${it.message}")
            it.printStackTrace()
        })
    }

    /**
     * Runs once registerToken has stored the session token. Builds the config with empty strings
     * for a null bearer token or user id, initializes the shared client and starts authentication.
     * The call sounds are registered right after authentication starts, without waiting for its
     * result.
     */
    private fun initialRobinhoodCall() {
        // The in-app-call API's base URL comes from a setting (system property).
        val config = ApiConfig(
            baseUrl = System.getProperty(IN_APP_CALL_URL_SETTING, "https://calls.example"),
            authentication = mBearerToken ?: "",
            channel = "driver",
            userId = mUserID ?: "",
            inAppCallUploadRetryLimit = Constant.UPLOAD_RETRY_LIMIT,
            inAppCallUploadRetryDelay = Constant.UPLOAD_RETRY_DELAY
        )
        AndroidApplication.robinhoodCall.initialize("YOUR_SENDBIRD_APP_ID", config)
        authenticateRobinHoodCall()
        SendBirdCall.Options.addDirectCallSound(SendBirdCall.SoundType.DIALING, R.raw.dialing)
        SendBirdCall.Options.addDirectCallSound(SendBirdCall.SoundType.RINGING, R.raw.ringing)
        SendBirdCall.Options.addDirectCallSound(SendBirdCall.SoundType.RECONNECTING, R.raw.reconnecting)
        SendBirdCall.Options.addDirectCallSound(SendBirdCall.SoundType.RECONNECTED, R.raw.reconnected)
        SendBirdCall.Options.setDirectCallDialingSoundOnWhenSilentOrVibrateMode(true)
    }

    /**
     * Authenticates again with the stored user id and session token before each outgoing call.
     * Only on success is the call marked active and dialed; failure sends SYSTEM_DOWN to
     * startCallListener. The result is passed along but answered by startCall, not here.
     */
    private fun authenticateBeforeCall(callUser: String = "", profileUrl: String = "", orderId: String, result: MethodChannel.Result) {
        AndroidApplication.robinhoodCall.authenticate(
            mUserID.toString(),
            mSessionToken,
            {
                updateInCall(true)
                startCallUser(callUser, profileUrl, orderId, result)
            }, {
                CommonUtils.log(TAG, ">>>authenticateRobinHoodCall ERROR------> ${it.message}")
                it.printStackTrace()
                mChannel?.invokeMethod("startCallListener", "SYSTEM_DOWN")
            })
    }

    /**
     * Once authentication succeeds, the incoming-call listeners are installed and pending audio
     * files are processed. A failure is only logged, so no listeners exist until setup runs again.
     */
    private fun authenticateRobinHoodCall() {
        CommonUtils.log(TAG, ">>>mUserID SUCCESS------> $mUserID")
        CommonUtils.log(TAG, ">>>mSessionToken SUCCESS------>")

        AndroidApplication.robinhoodCall.authenticate(
            mUserID.toString(),
            mSessionToken,
            {
                CommonUtils.log(TAG, ">>>authenticateRobinHoodCall SUCCESS------> waitingForCall()")
                waitingForCall()
                AndroidApplication.robinhoodCall.processPendingAudioFiles()
            },{
                CommonUtils.log(TAG, ">>>authenticateRobinHoodCall ERROR------> ${it.message}")
                it.printStackTrace()
            })
    }

    /**
     * Opens CallingActivity, then dials callUser on the UI thread, sending the driver's nickname
     * with the given profile URL and the order id as a custom item. For example, orderId "A1"
     * gives customItems {order_id=A1}, and a null orderId gives an empty value. With no activity
     * held, neither the screen opens nor the dial happens.
     */
    private fun startCallUser(callUser: String = "", profileUrl: String = "", orderId: String?, result: MethodChannel.Result) {
        val intent = Intent(activity, CallingActivity::class.java)
        activity?.startActivity(intent)
        updateInCall(true)
        val rider = Rider(
            riderName = mNickName ?: "", riderProfileUrl = profileUrl
        )

        val customItems = mutableMapOf<String, String>()
        customItems["order_id"] = orderId ?: ""
        CommonUtils.log(
            "",
            "on startCallUser ------->callUser=$callUser profileUrl=$profileUrl orderId=$orderId"
        )

        activity?.runOnUiThread {
            AndroidApplication.robinhoodCall.dialWithRiderProfile(
                userId = callUser,
                customItems = customItems,
                riderProfile = rider,
                {
                    // After a successful dial, listeners are bound to the client's current direct
                    // call by its id. If that call or its id is null, nothing is bound and no
                    // later call events reach Dart.
                    val call = AndroidApplication.robinhoodCall.directCall
                    call?.let {
                        it.callId?.let { id ->
                            AndroidApplication.robinhoodCall.bindCallListener(
                                callId = id,
                                {
                                    // The established and connected events both report
                                    // START_CALL_SUCCESS. Only the connected event also passes the
                                    // call to callingCallBack.
                                    mChannel?.invokeMethod(
                                        "startCallListener",
                                        "START_CALL_SUCCESS"
                                    )
                                    CommonUtils.log(
                                        TAG,
                                        ">>>on native established CALL ------->"
                                    )
                                },
                                {
                                    mChannel?.invokeMethod(
                                        "startCallListener",
                                        "START_CALL_SUCCESS"
                                    )
                                    AndroidApplication.callingCallBack?.onConnected(call)
                                    CommonUtils.log(
                                        TAG,
                                        ">>>on native connected CALL ------->"
                                    )
                                },
                                {
                                },
                                {
                                    // The end event clears the in-call flag, hides the bubble and
                                    // notifies callingCallBack through onEndCall.
                                    onEndCall()
                                    CommonUtils.log(TAG, ">>>on native Util end CAL ------->")
                                }
                            )
                        }
                    }
                },
                {
                    // A dial failure reports SYSTEM_DOWN, the same value as an authentication
                    // failure.
                    mChannel?.invokeMethod(
                        "startCallListener",
                        "SYSTEM_DOWN"
                    )
                    CommonUtils.log(TAG, ">>>NATIVE START CALL ERROR -------> ${it.message}")
                })
        }

    }

    private fun waitingForCall() {

        // On ringing, isRinging is set first. InComingCallActivity then opens only if an activity
        // is held and not destroyed, since a null activity makes the comparison false. On end, the
        // bubble is hidden, callingCallBack.onEndCall runs and isRinging is cleared.
        AndroidApplication.robinhoodCall.addListeners(
            onRinging = {
                CommonUtils.log(TAG, ">>>startActivity InComingCallActivity------>")
                isRinging = true
                if (activity?.isDestroyed == false) {
                    val intent = Intent(activity, InComingCallActivity::class.java)
                    activity?.startActivity(intent)
                    CommonUtils.log(TAG, ">>>waitingForCall on Ringing------>")
                }
            },
            onEnded = {
                hideBubble()
                AndroidApplication.callingCallBack?.onEndCall()
                isRinging = false
                CommonUtils.log(TAG, ">>>waitingForCall END------>")
            },
        )

        // Also binds to a direct call the client already holds at this point, if there is one.
        listenSendBirdCall()
    }

    /**
     * Does nothing when there is no direct call or its id is null. Otherwise only the ended event
     * has an effect, running onEndCall; the other events are only logged.
     */
    private fun listenSendBirdCall() {
        val call = AndroidApplication.robinhoodCall.directCall
        call?.let {
            it.callId?.let { id ->
                AndroidApplication.robinhoodCall.bindCallListener(
                    callId = id,
                    {
                        CommonUtils.log(TAG, ">>>onEstablished ------>")
                    },
                    {
                        CommonUtils.log(TAG, ">>>onConnected ------>")
                    },
                    {
                        CommonUtils.log(TAG, ">>>onReconnecting ------>")
                    },
                    {
                        CommonUtils.log(TAG, ">>>onEnded ------>")
                        onEndCall()
                    }
                )
            }
        }
    }

    /**
     * Shared end handler for dialed and already-held calls. It only updates local state, Dart and
     * callingCallBack; ending the call itself is done by endCall.
     */
    fun onEndCall() {
        updateInCall(false)
        hideBubble()
        AndroidApplication.callingCallBack?.onEnded()
    }

    fun setSpeakerPhone(isEnable: Boolean) {
        misSpeakerPhone = !isEnable
        // The stored field is reset to null by endCall.
        AndroidApplication.robinhoodCall.setSpeakerphoneOn(isEnable)
    }

    fun setMuteCall(isEnable: Boolean) {
        misMuteCall = !isEnable
        AndroidApplication.robinhoodCall.setMicrophoneMuted(isEnable)
    }

    /**
     * Resets every local call flag, then asks the client to end its current direct call. With no
     * direct call, only the flags change.
     */
    fun endCall() {
        isInCall = false
        isRinging = false
        misMuteCall = null
        misSpeakerPhone = null
        val call = AndroidApplication.robinhoodCall.directCall
        call?.end()
    }


    fun registerToken() {
        CommonUtils.log(TAG, ">>>fcmToken --->")
        // The returned session token is stored, or null when the response has no data, and
        // initialization continues either way. An error is logged and ends the chain.
        APIClientHelper.getInstance().registerToken(mUserID, mFcmToken, mBearerToken, {
            mSessionToken = it.data?.sessionToken
            CommonUtils.log(
                TAG, ">>>registerToken sessionToken ------>")
            initialRobinhoodCall()

        }, {
            CommonUtils.log(TAG, ">>>registerToken ERROR------> ${it.message}")
            it.printStackTrace()
        })
    }

    fun getRBFCMToken() {
        // Fetches the token asynchronously. A failed task or a null or empty token ends setup
        // silently; otherwise the token is stored and registerToken continues the chain.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    CommonUtils.log(TAG, ">>>Fetching FCM registration token failed")
                    return@addOnCompleteListener
                }
                val token = task.result
                if (token.isNullOrEmpty()) return@addOnCompleteListener
                mFcmToken = token
                registerToken()
            }
    }

    fun hideBubble() {
        // showBubble sends true to the same Dart method.
        mChannel?.invokeMethod("onShowBubble", false)
    }

    fun showBubble() {
        mChannel?.invokeMethod("onShowBubble", true)
    }

    fun updateInCall(inCall: Boolean) {
        isInCall = inCall
    }

    fun setMethodCallHandler(call: MethodCall, result: MethodChannel.Result, chanel: MethodChannel?) {

        // Stores the channel first, so callbacks started by this call can push through it. A
        // method name not matched below gets no reply on result.
        mChannel = chanel
        val argument = call.arguments

        when (call.method) {
            "setUser" -> {
                // Reads indices 0, 1, 2 and 4 (index 3 is skipped), so the list needs at least
                // five elements. Other arguments are answered with an error.
                if (argument is List<*>) {
                    // Index 3 is not read.
                    val userId = argument[0].toString()
                    mNickName = argument[1].toString()
                    mProfileImageUrl = argument[2].toString()
                    mBearerToken = argument[4].toString()

                    // Setup runs only when the user id changes. A repeated setUser with the same
                    // id updates the profile fields and bearer token but does not create the user
                    // or authenticate again.
                    if (userId != mUserID) {
                        mUserID = userId
                        initSendbird()
                    }
                    result.success("SET_USER_SUCCESS")
                } else {
                    result.error("INVALID_ARGUMENTS", "setUser expects a list", null)
                }
            }

            "authenticateUser" -> {
                // Restarts setup from the token fetch, skipping user creation, and replies at once
                // without waiting.
                getRBFCMToken()
                result.success(null)
            }

            "startCall" -> {
                // Failing either check sends SYSTEM_DOWN both through startCallListener and as the
                // error result. The list holds the callee id, profile URL and order id at indices
                // 0 to 2.
                if (AndroidApplication.robinhoodCall.isAuthenticated() && mSessionToken.isNullOrEmpty().not()) {
                    if (argument is List<*>) {
                        val callUser = argument[0].toString()
                        val profileUrl = argument[1].toString()
                        val orderId = argument[2].toString()
                        authenticateBeforeCall(callUser, profileUrl, orderId, result)
                    }
                    // Sent immediately. The real outcome of authenticating and dialing arrives
                    // later through startCallListener.
                    result.success("START_CALL_SUCCESS")
                } else {
                    mChannel?.invokeMethod("startCallListener", "SYSTEM_DOWN")
                    result.error("SYSTEM_DOWN", "SYSTEM_DOWN", null)
                }
            }

            "rejectCall" -> {
                // Dart and callingCallBack are told first, then the flags are cleared and the
                // direct call is ended.
                hideBubble()
                AndroidApplication.callingCallBack?.onEndCall()
                endCall()
                result.success("END_CALL")
            }

            "onResumeCall" -> {
                // The call screen reads the extra DATA=RESUME_CALL. The reply is sent even when no
                // activity is held.
                val intent = Intent(activity, CallActivity::class.java)
                intent.putExtra("DATA", "RESUME_CALL")
                activity?.startActivity(intent)
                result.success(null)
            }

            "isInCall" -> {
                result.success(isInCall)
            }

            "deAuthenticateUser" -> {
                // Replies only from the client's callbacks: null on success, DEAUTHENTICATE_ERROR
                // with the message on failure. mUserID is kept, so a later setUser with the same
                // id skips setup, while authenticateUser still runs it.
                AndroidApplication.robinhoodCall.deauthenticate(
                    {
                        CommonUtils.log(TAG, "deAuthenticateUser SUCCESS")
                        result.success(null)
                    }, {
                        CommonUtils.log(TAG, "deAuthenticateUser ERROR")
                        result.error("DEAUTHENTICATE_ERROR", it.message, null)
                    }
                )
            }

            "reStartListenCall" -> {
                // Opens the incoming-call screen for a call that rang earlier. The flag is cleared
                // first, so a repeated request does not open it again.
                if (isRinging) {
                    isRinging = false
                    val intent = Intent(activity, InComingCallActivity::class.java)
                    activity?.startActivity(intent)
                }
                result.success(null)
            }
        }
    }

    /**
     * This activity is the context for every Intent here, and its state decides whether the
     * incoming-call screen opens on ringing.
     */
    fun setContext(activity: Activity) {
        this.activity = activity
    }

    companion object {
        const val IN_APP_CALL_URL_SETTING = "robinhood.in-app-call.url"

        var single: RobinhoodCallUtils = RobinhoodCallUtils()

        /**
         * Returns the shared object stored in single.
         */
        val instance: RobinhoodCallUtils
            get() {
                if (single == null) {
                    single = RobinhoodCallUtils()
                }
                return single
            }

    }
}
