/*
 * Writes error-level or info-level entries to the Android log under a given tag.
 */
package util

import android.util.Log

object Logger2 {
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }
}
