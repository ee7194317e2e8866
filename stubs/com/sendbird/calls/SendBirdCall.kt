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

    private fun notReady(): Nothing = throw IllegalStateException("calls engine is not in the build yet")

    @JvmStatic
    fun init(context: Context, appId: String): Boolean = notReady()

    @JvmStatic
    val currentUser: User?
        get() = notReady()

    @JvmStatic
    fun addListener(identifier: String, listener: SendBirdCallListener): Unit = notReady()

    @JvmStatic
    fun removeAllListeners(): Unit = notReady()

    @JvmStatic
    fun addRecordingListener(identifier: String, listener: RecordingListener): Unit = notReady()

    @JvmStatic
    fun removeAllRecordingListeners(): Unit = notReady()

    @JvmStatic
    fun handleFirebaseMessageData(data: Map<String, String>?): Boolean = notReady()

    @JvmStatic
    fun authenticate(params: AuthenticateParams, handler: AuthenticateHandler?): Unit = notReady()

    @JvmStatic
    fun deauthenticate(handler: CompletionHandler?): Unit = notReady()

    @JvmStatic
    fun registerPushToken(pushToken: String?, unique: Boolean, handler: CompletionHandler?): Unit = notReady()

    @JvmStatic
    fun dial(params: DialParams, handler: DialHandler?): DirectCall? = notReady()

    @JvmStatic
    fun getCall(callId: String): DirectCall? = notReady()

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Callbacks reach the app on the main thread. */
    @JvmStatic
    fun runOnThreadOption(function: () -> Unit) {
        mainHandler.post(function)
    }

    @JvmStatic
    fun runOnUIThread(function: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) function() else mainHandler.post(function)
    }
}
