// Stands in for the calls SDK's public entry point; each call is handed on to the engine's SendBirdCallMain.
package com.sendbird.calls

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.sendbird.calls.handler.AuthenticateHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.handler.RecordingListener
import com.sendbird.calls.handler.RoomHandler
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.PushTokenType
import com.sendbird.calls.internal.SendBirdCallMain

object SendBirdCall {
    enum class SoundType { DIALING, RINGING, RECONNECTING, RECONNECTED }

    object Options {
        internal val directCallSounds = mutableMapOf<SoundType, Int>()
        internal var dialingSoundOnWhenSilentOrVibrateMode = false

        @JvmStatic
        fun addDirectCallSound(soundType: SoundType, resId: Int): Boolean {
            directCallSounds[soundType] = resId
            return true
        }

        @JvmStatic
        fun setDirectCallDialingSoundOnWhenSilentOrVibrateMode(enabled: Boolean) {
            dialingSoundOnWhenSilentOrVibrateMode = enabled
        }
    }

    @Volatile
    private var main: SendBirdCallMain? = null
    private var appId = ""
    private var appContext: Context? = null

    private fun main(): SendBirdCallMain = main ?: throw IllegalStateException("SendBirdCall.init() has not been called")

    /** A second init with the same app id and application keeps the engine; otherwise a new one starts. */
    @JvmStatic
    @Synchronized
    fun init(context: Context, appId: String): Boolean {
        if (appId.isEmpty()) return false
        val appContext = context.applicationContext ?: context
        if (main == null || this.appId != appId || this.appContext !== appContext) {
            main = SendBirdCallMain(appContext, appId)
            this.appId = appId
            this.appContext = appContext
        }
        return true
    }

    @JvmStatic
    val currentUser: User?
        get() = main?.currentUser

    @JvmStatic
    fun addListener(identifier: String, listener: SendBirdCallListener) = main().addListener(identifier, listener)

    @JvmStatic
    fun removeListener(identifier: String): SendBirdCallListener? = main().removeListener(identifier)

    @JvmStatic
    fun removeAllListeners() = main().removeAllListener()

    @JvmStatic
    fun addRecordingListener(identifier: String, listener: RecordingListener) = main().addRecordingListener(identifier, listener)

    @JvmStatic
    fun removeAllRecordingListeners() = main().removeAllRecordingListeners()

    @JvmStatic
    fun handleFirebaseMessageData(data: Map<String, String>?): Boolean = data != null && main?.handleFirebaseMessageData(data) == true

    @JvmStatic
    fun authenticate(params: AuthenticateParams, handler: AuthenticateHandler?) = main().authenticate(appId, params, handler)

    @JvmStatic
    fun deauthenticate(handler: CompletionHandler?) = main().deauthenticate(handler)

    @JvmStatic
    fun registerPushToken(pushToken: String?, unique: Boolean, handler: CompletionHandler?) =
        main().registerPushToken(pushToken, unique, PushTokenType.FCM_VOIP, handler)

    @JvmStatic
    fun dial(params: DialParams, handler: DialHandler?): DirectCall? = main().dial(params, handler)

    @JvmStatic
    fun getCall(callId: String): DirectCall? = main().getCall(callId)

    @JvmStatic
    fun createRoom(params: RoomParams, handler: RoomHandler?) = main().createRoom(params, handler)

    @JvmStatic
    fun fetchRoomById(roomId: String, handler: RoomHandler?) = main().fetchRoomById(roomId, handler)

    @JvmStatic
    fun getCachedRoomById(roomId: String): Room? = main().getCachedRoomById(roomId)

    @JvmStatic
    fun createRoomListQuery(params: RoomListQuery.Params): RoomListQuery = main().createRoomListQuery(params)

    @JvmStatic
    fun getRoomInvitation(roomInvitationId: String): RoomInvitation? = main().getRoomInvitation(roomInvitationId)

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Callbacks reach the app on the main thread. */
    @JvmStatic
    fun runOnThreadOption(function: () -> Unit) {
        // This stub has no thread option and always posts the callback to the main looper, even
        // when it is already on the main thread; the SDK's Options.setThreadOption can instead
        // send callbacks to a Handler the app gives it.
        mainHandler.post(function)
    }

    @JvmStatic
    fun runOnUIThread(function: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) function() else mainHandler.post(function)
    }
}
