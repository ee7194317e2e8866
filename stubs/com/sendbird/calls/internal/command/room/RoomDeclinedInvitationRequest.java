// Stands in for the calls SDK command RoomDeclinedInvitationRequest.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomDeclinedInvitationRequest extends ApiRequest {
    public RoomDeclinedInvitationRequest(String roomId, String inviterId) {
        super(HttpRequestMethod.POST, "/v1/rooms/" + roomId + "/invitations/decline", RoomDeclinedInvitationResponse.class);
        put("inviter_id", inviterId);
    }
}
