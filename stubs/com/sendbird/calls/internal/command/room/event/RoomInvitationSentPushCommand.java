// Stands in for the calls SDK command RoomInvitationSentPushCommand.
package com.sendbird.calls.internal.command.room.event;

import com.sendbird.calls.internal.command.*;

public class RoomInvitationSentPushCommand extends RoomPushCommand {

}
