// Stands in for the calls SDK command FetchRoomRequest.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class FetchRoomRequest extends ApiRequest {
    public FetchRoomRequest(String roomId) {
        super(HttpRequestMethod.GET, "/v1/rooms/" + roomId, FetchRoomResponse.class);

    }
}
