// Stands in for the calls SDK command RoomDeletedPushCommand.
package com.sendbird.calls.internal.command.room.event;

import com.sendbird.calls.internal.command.*;

public class RoomDeletedPushCommand extends RoomPushCommand {
    public String getDeletedBy() { return str("deleted_by"); }
    public long getDeletedAt() { return lng("deleted_at"); }
}
