/*
 * Hands out tag-bound loggers: log writes a debug entry, and logThrowable writes an error entry
 * carrying the throwable's message.
 */
package logging

import android.util.Log

/**
 * Tagged logging: Logger.tag("X").log("..."), logThrowable(e).
 */
object Logger {
    fun tag(tag: String) = Tagged(tag)

    class Tagged(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }

        fun logThrowable(throwable: Throwable?) {
            Log.e(tag, throwable?.message, throwable)
        }
    }
}
