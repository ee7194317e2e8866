// Stands in for the calls SDK command RoomDeleteCustomItemsPushCommand.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomDeleteCustomItemsPushCommand extends RoomCustomItemsPushCommand {

}
