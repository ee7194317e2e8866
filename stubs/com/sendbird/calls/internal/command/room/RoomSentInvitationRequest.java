// Stands in for the calls SDK command RoomSentInvitationRequest.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomSentInvitationRequest extends ApiRequest {
    public RoomSentInvitationRequest(String roomId, String inviteeId) {
        super(HttpRequestMethod.POST, "/v1/rooms/" + roomId + "/invitations", RoomSentInvitationResponse.class);
        put("invitee_id", inviteeId);
    }
}
