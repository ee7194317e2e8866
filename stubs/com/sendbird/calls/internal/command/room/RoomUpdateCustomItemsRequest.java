// Stands in for the calls SDK command RoomUpdateCustomItemsRequest.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomUpdateCustomItemsRequest extends ApiRequest {
    public RoomUpdateCustomItemsRequest(String roomId, java.util.Map<String, String> customItems) {
        super(HttpRequestMethod.PUT, "/v1/rooms/" + roomId + "/custom_items", RoomUpdateCustomItemsResponse.class);
        put("custom_items", customItems);
    }
}
