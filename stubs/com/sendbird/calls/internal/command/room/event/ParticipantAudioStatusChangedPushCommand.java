// Stands in for the calls SDK command ParticipantAudioStatusChangedPushCommand.
package com.sendbird.calls.internal.command.room.event;

import com.sendbird.calls.internal.command.*;

public class ParticipantAudioStatusChangedPushCommand extends RoomPushCommand {

}
