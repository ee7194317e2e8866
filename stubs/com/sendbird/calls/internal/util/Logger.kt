// Stands in for the calls SDK's logger; writes to android.util.Log.
package com.sendbird.calls.internal.util

import android.util.Log

object Logger {
    private const val TAG = "SendBirdCalls"
    fun v(message: String) { Log.v(TAG, message) }
    fun d(message: String) { Log.d(TAG, message) }
    fun i(message: String) { Log.i(TAG, message) }
    fun w(message: String) { Log.w(TAG, message) }
    fun e(message: String) { Log.e(TAG, message) }
}
