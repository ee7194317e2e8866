/*
 * Lists two room types, each with its string form, and maps a string back to a type.
 */
package com.sendbird.calls

public enum class RoomType(public val asString: String) {
    LARGE_ROOM_FOR_AUDIO_ONLY("large_room_for_audio_only"),
    SMALL_ROOM_FOR_VIDEO("small_room_for_video");

    public companion object {
        // Unknown values fall back to SMALL_ROOM_FOR_VIDEO
        @JvmStatic
        fun from(value: String): RoomType {
            // Matching is exact and case-sensitive, so "LARGE_ROOM_FOR_AUDIO_ONLY" gives
            // SMALL_ROOM_FOR_VIDEO.
            return when(value) {
                "large_room_for_audio_only" -> LARGE_ROOM_FOR_AUDIO_ONLY
                "small_room_for_video" -> SMALL_ROOM_FOR_VIDEO
                else -> SMALL_ROOM_FOR_VIDEO
            }
        }
    }
}
