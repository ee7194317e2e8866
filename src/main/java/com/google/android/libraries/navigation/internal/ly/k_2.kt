/*
 * Formats UTC timestamps as local clock times, using the locale and 12/24-hour preference captured
 * at construction. a(context) reports whether that captured locale and hour setting still match
 * the context, so a caller can tell when a fresh instance is needed.
 */
package com.google.android.libraries.navigation.internal.ly

import android.content.Context
import java.text.DateFormat
import java.util.Locale
import java.util.TimeZone

class k_2 constructor(context: Context) {

    private val locale : Locale = localeResolver.a(context)
    private val is24Hour : Boolean = android.text.format.DateFormat.is24HourFormat(context)
    private val timeFormat : DateFormat = android.text.format.DateFormat.getTimeFormat(context);

    companion object {

        private val localeResolver = n_2()
    }

    fun a(utcSeconds: Long, timeZone: TimeZone) : String{
        // The formatter is shared by every call, so the zone is set each time before formatting.
        timeFormat.setTimeZone(timeZone)
        // Seconds become epoch milliseconds; for example, 60 is formatted as 60000 ms.
        return timeFormat.format(utcSeconds * 1000)
    }

    fun a(context: Context): Boolean {
        return (localeResolver.a(context) == locale &&
                android.text.format.DateFormat.is24HourFormat(context) == is24Hour);
    }



}
