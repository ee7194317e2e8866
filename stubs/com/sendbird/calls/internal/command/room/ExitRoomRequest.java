// Stands in for the calls SDK command ExitRoomRequest.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class ExitRoomRequest extends ApiRequest {
    public ExitRoomRequest(String roomId, String participantId) {
        super(HttpRequestMethod.DELETE, "/v1/rooms/" + roomId + "/participants/" + participantId, ApiResponse.class);

    }
}
