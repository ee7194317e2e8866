// Stands in for the calls SDK command ParticipantDisconnectedPushCommand.
package com.sendbird.calls.internal.command.room.event;

import com.sendbird.calls.internal.command.*;

public class ParticipantDisconnectedPushCommand extends RoomPushCommand {
    public DisconnectedReason getReason() { return obj("reason", DisconnectedReason.class); }
}
