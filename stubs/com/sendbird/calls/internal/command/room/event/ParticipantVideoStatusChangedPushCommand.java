// Stands in for the calls SDK command ParticipantVideoStatusChangedPushCommand.
package com.sendbird.calls.internal.command.room.event;

import com.sendbird.calls.internal.command.*;

public class ParticipantVideoStatusChangedPushCommand extends RoomPushCommand {

}
