// Stands in for the calls SDK command RoomAcceptedInvitationResponse.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomAcceptedInvitationResponse extends ApiResponse {

}
