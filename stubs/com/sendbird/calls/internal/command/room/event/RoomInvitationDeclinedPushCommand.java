// Stands in for the calls SDK command RoomInvitationDeclinedPushCommand.
package com.sendbird.calls.internal.command.room.event;

import com.sendbird.calls.internal.command.*;

public class RoomInvitationDeclinedPushCommand extends RoomPushCommand {

}
