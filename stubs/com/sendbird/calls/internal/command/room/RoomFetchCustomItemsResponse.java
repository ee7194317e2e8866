// Stands in for the calls SDK command RoomFetchCustomItemsResponse.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomFetchCustomItemsResponse extends RoomResponse {

}
