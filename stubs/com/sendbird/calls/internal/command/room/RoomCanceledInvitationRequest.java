// Stands in for the calls SDK command RoomCanceledInvitationRequest.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomCanceledInvitationRequest extends ApiRequest {
    public RoomCanceledInvitationRequest(String roomId, String inviteeId) {
        super(HttpRequestMethod.POST, "/v1/rooms/" + roomId + "/invitations/cancel", RoomCanceledInvitationResponse.class);
        put("invitee_id", inviteeId);
    }
}
