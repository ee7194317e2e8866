// Stands in for the calls SDK command RoomAcceptedInvitationRequest.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomAcceptedInvitationRequest extends ApiRequest {
    public RoomAcceptedInvitationRequest(String roomId, String inviterId) {
        super(HttpRequestMethod.POST, "/v1/rooms/" + roomId + "/invitations/accept", RoomAcceptedInvitationResponse.class);
        put("inviter_id", inviterId);
    }
}
