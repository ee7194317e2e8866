/*
 * Holds a room type fixed at construction, plus custom string items set through a chainable
 * setter.
 */
package com.sendbird.calls

public class RoomParams(public val roomType: RoomType) {
    internal var customItems: Map<String, String> = emptyMap()

    public fun setCustomItems(customItems: Map<String, String>): RoomParams = apply {
        this.customItems = customItems
    }
}
