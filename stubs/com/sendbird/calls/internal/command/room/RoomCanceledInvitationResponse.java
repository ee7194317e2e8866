// Stands in for the calls SDK command RoomCanceledInvitationResponse.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomCanceledInvitationResponse extends ApiResponse {

}
