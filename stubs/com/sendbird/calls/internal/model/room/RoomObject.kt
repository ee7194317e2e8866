// Stands in for the calls SDK's room model, as the server sends it.
package com.sendbird.calls.internal.model.room

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.RoomState

class RoomObject(
    @SerializedName("room_id") val roomId: String,
    @SerializedName("created_at") val createdAt: Long,
    @SerializedName("created_by") val createdBy: String,
    @SerializedName("state") val state: RoomState,
    @SerializedName("room_type") val roomType: String,
    @SerializedName("updated_at") val updatedAt: Long,
    @SerializedName("deleted_by") val deletedBy: String,
    @SerializedName("participants") val participants: List<ParticipantObject>,
    @SerializedName("custom_items") val customItems: Map<String, String>?
)
