// Stands in for the calls SDK command ParticipantExitedPushCommand.
package com.sendbird.calls.internal.command.room.event;

import com.sendbird.calls.internal.command.*;

public class ParticipantExitedPushCommand extends RoomPushCommand {

}
