// Stands in for the calls SDK command RoomDeleteCustomItemsRequest.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomDeleteCustomItemsRequest extends ApiRequest {
    public RoomDeleteCustomItemsRequest(String roomId, java.util.Set<String> keys) {
        super(HttpRequestMethod.POST, "/v1/rooms/" + roomId + "/custom_items/delete", RoomDeleteCustomItemsResponse.class);
        put("keys", keys);
    }
}
