// Stands in for the calls SDK command DeleteRoomResponse.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class DeleteRoomResponse extends RoomResponse {

}
