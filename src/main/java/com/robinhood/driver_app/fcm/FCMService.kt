/*
 * Firebase messaging service that passes new FCM tokens and call push payloads to
 * AndroidApplication.robinhoodCall. onNewToken registers the token. onMessageReceived forwards
 * only data maps that mention sendbird_call. Any exception is logged and not rethrown.
 */
package com.robinhood.driver_app.fcm

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.robinhood.driver_app.AndroidApplication

class FCMService : FirebaseMessagingService() {

    private fun handleCallOnNewToken(token: String) {
        // An exception raised while reaching or calling robinhoodCall is logged here instead of
        // escaping onNewToken.
        try {
            var robinhoodCall = AndroidApplication.robinhoodCall
            robinhoodCall.registerPushToken(token, onSuccess = {
                Log.e("", "Register FCM Success")
            }, onError = {
                Log.e("", "Register FCM ERROR")
            })
        } catch (e: Exception) {
            Log.e("", "handle Call OnNewToken ERROR -> $e")
        }
    }

    private fun handleSendBirdCall(messageData: MutableMap<String, String>) {
        // Case-insensitive substring test on the whole map's text, so the marker may appear in any
        // key or value.
        if (messageData.toString().contains("sendbird_call", true)) {
            try {
                AndroidApplication.robinhoodCall.handlePushMessage(messageData)
            } catch (e: Exception) {
                Log.e("", "handle Call ERROR --> $e")
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val messageData = message.data
        handleSendBirdCall(messageData)
    }

    override fun onNewToken(token: String) {
        handleCallOnNewToken(token)
    }

}
