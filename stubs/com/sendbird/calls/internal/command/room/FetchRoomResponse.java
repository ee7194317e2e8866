// Stands in for the calls SDK command FetchRoomResponse.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class FetchRoomResponse extends RoomResponse {

}
