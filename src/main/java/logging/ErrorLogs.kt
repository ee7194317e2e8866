package logging

import android.util.Log

/**
 * Error log of the in-app-call API client.
 */
object ErrorLogs {
    val logger: ErrorLogs get() = this

    fun logError(throwable: Throwable, message: String) {
        Log.e("ErrorLogs", message, throwable)
    }
}
