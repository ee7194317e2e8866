// Stands in for the calls SDK RoomListQueryResultHandler.
package com.sendbird.calls.handler;

import com.sendbird.calls.*;

public interface RoomListQueryResultHandler { void onResult(java.util.List<Room> rooms, SendBirdException e); }
