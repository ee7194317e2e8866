// Stands in for the calls SDK command CreateRoomRequest.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class CreateRoomRequest extends ApiRequest {
    public CreateRoomRequest(com.sendbird.calls.RoomType type, java.util.Map<String, String> customItems) {
        super(HttpRequestMethod.POST, "/v1/rooms", CreateRoomResponse.class);
        put("type", type.getAsString()); put("custom_items", customItems);
    }
}
