package com.robinhood.driver_app.utils

object TimeUtils {
    /**
     * A call duration in milliseconds as m:ss style text: "05:07", or "1:02:03" from an hour on.
     */
    fun getTimeString(millis: Long): String {
        val seconds = millis / 1000
        val hours = seconds / 3600
        return if (hours > 0) "%d:%02d:%02d".format(hours, seconds / 60 % 60, seconds % 60)
        else "%02d:%02d".format(seconds / 60, seconds % 60)
    }
}
