// Stands in for the calls SDK command RoomDeleteCustomItemsResponse.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomDeleteCustomItemsResponse extends RoomResponse {

}
