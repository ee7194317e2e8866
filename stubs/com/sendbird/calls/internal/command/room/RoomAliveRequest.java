// Stands in for the calls SDK command RoomAliveRequest.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomAliveRequest extends ApiRequest {
    public RoomAliveRequest(String roomId, String participantId) {
        super(HttpRequestMethod.POST, "/v1/rooms/" + roomId + "/participants/" + participantId + "/alive", ApiResponse.class);

    }
}
