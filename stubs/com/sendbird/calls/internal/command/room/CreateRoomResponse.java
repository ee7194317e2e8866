// Stands in for the calls SDK command CreateRoomResponse.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class CreateRoomResponse extends RoomResponse {

}
