// Stands in for the calls SDK command ParticipantEnteredPushCommand.
package com.sendbird.calls.internal.command.room.event;

import com.sendbird.calls.internal.command.*;

public class ParticipantEnteredPushCommand extends RoomPushCommand {

}
