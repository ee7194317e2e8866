// Stands in for the calls SDK command EnterRoomResponse.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class EnterRoomResponse extends RoomResponse {
    public com.sendbird.calls.internal.model.room.ParticipantObject getLocalParticipant() { return obj("participant", com.sendbird.calls.internal.model.room.ParticipantObject.class); }
}
