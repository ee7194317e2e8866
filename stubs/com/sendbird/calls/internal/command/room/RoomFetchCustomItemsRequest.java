// Stands in for the calls SDK command RoomFetchCustomItemsRequest.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomFetchCustomItemsRequest extends ApiRequest {
    public RoomFetchCustomItemsRequest(String roomId) {
        super(HttpRequestMethod.GET, "/v1/rooms/" + roomId + "/custom_items", RoomFetchCustomItemsResponse.class);

    }
}
