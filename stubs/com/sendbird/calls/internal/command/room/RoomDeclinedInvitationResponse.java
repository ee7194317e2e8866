// Stands in for the calls SDK command RoomDeclinedInvitationResponse.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomDeclinedInvitationResponse extends ApiResponse {

}
