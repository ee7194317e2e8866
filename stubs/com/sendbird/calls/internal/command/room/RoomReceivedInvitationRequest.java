// Stands in for the calls SDK command RoomReceivedInvitationRequest.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomReceivedInvitationRequest extends ApiRequest {
    public RoomReceivedInvitationRequest(String roomId, String inviterId) {
        super(HttpRequestMethod.POST, "/v1/rooms/" + roomId + "/invitations/received", ApiResponse.class);
        put("inviter_id", inviterId);
    }
}
