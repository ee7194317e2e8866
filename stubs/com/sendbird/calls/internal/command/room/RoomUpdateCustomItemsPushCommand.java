// Stands in for the calls SDK command RoomUpdateCustomItemsPushCommand.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomUpdateCustomItemsPushCommand extends RoomCustomItemsPushCommand {

}
