// Stands in for the calls SDK command RoomSentInvitationResponse.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomSentInvitationResponse extends RoomResponse {

}
