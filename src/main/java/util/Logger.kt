/*
 * Writes a debug-level entry to the Android log under the given tag.
 */
package util

import android.util.Log

object Logger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
