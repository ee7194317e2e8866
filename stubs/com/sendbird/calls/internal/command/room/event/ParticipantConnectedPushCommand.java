// Stands in for the calls SDK command ParticipantConnectedPushCommand.
package com.sendbird.calls.internal.command.room.event;

import com.sendbird.calls.internal.command.*;

public class ParticipantConnectedPushCommand extends RoomPushCommand {

}
