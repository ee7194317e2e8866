// Stands in for the calls SDK command RoomPushCommand.
package com.sendbird.calls.internal.command;

import com.sendbird.calls.internal.command.*;

public class RoomPushCommand extends PushCommand {
    public String getRoomId() { return str("room_id"); }
    public com.sendbird.calls.internal.model.room.ParticipantObject getParticipant() { return obj("participant", com.sendbird.calls.internal.model.room.ParticipantObject.class); }
    public com.sendbird.calls.internal.model.room.RoomObject getRoom() { return obj("room", com.sendbird.calls.internal.model.room.RoomObject.class); }
    public com.sendbird.calls.User getInviter() { return obj("inviter", com.sendbird.calls.User.class); }
    public com.sendbird.calls.User getInvitee() { return obj("invitee", com.sendbird.calls.User.class); }
}
