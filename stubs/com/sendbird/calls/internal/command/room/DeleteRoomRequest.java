// Stands in for the calls SDK command DeleteRoomRequest.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class DeleteRoomRequest extends ApiRequest {
    public DeleteRoomRequest(String roomId) {
        super(HttpRequestMethod.DELETE, "/v1/rooms/" + roomId, DeleteRoomResponse.class);

    }
}
