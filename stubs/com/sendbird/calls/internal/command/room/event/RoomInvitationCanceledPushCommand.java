// Stands in for the calls SDK command RoomInvitationCanceledPushCommand.
package com.sendbird.calls.internal.command.room.event;

import com.sendbird.calls.internal.command.*;

public class RoomInvitationCanceledPushCommand extends RoomPushCommand {

}
