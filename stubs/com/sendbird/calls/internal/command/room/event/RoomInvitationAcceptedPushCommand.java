// Stands in for the calls SDK command RoomInvitationAcceptedPushCommand.
package com.sendbird.calls.internal.command.room.event;

import com.sendbird.calls.internal.command.*;

public class RoomInvitationAcceptedPushCommand extends RoomPushCommand {

}
