// Stands in for the calls SDK's small collection and recording helpers.
package com.sendbird.calls.internal.util

import com.sendbird.calls.RecordingOptions

fun <T> MutableCollection<T>.addIfNotNull(value: T?): Boolean = value != null && add(value)

fun <T> MutableCollection<T>.removeIfNotNull(value: T?): Boolean = value != null && remove(value)

fun <T> MutableList<T>.removeIfExists(predicate: (T) -> Boolean): Boolean {
    val index = indexOfFirst(predicate)
    if (index < 0) return false
    removeAt(index)
    return true
}

/** Types that record remote or local video need a video call. */
fun isVideoCallRequired(type: RecordingOptions.RecordingType): Boolean =
    type != RecordingOptions.RecordingType.REMOTE_AUDIO_ONLY && type != RecordingOptions.RecordingType.LOCAL_REMOTE_AUDIOS
