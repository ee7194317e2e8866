// Stands in for the calls SDK RoomHandler.
package com.sendbird.calls.handler;

import com.sendbird.calls.*;

public interface RoomHandler { void onResult(Room room, SendBirdException e); }
