// Stands in for the calls SDK command RoomUpdateCustomItemsResponse.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomUpdateCustomItemsResponse extends RoomResponse {

}
