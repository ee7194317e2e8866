// Stands in for the calls SDK command RoomListResponse.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomListResponse extends ApiResponse {
    public String getNextToken() { return str("next"); }
    public java.util.List<com.sendbird.calls.internal.model.room.RoomObject> getRoomObjects() {
        java.util.List<com.sendbird.calls.internal.model.room.RoomObject> l = obj("rooms", new com.google.gson.reflect.TypeToken<java.util.List<com.sendbird.calls.internal.model.room.RoomObject>>() {});
        return l == null ? java.util.Collections.emptyList() : l;
    }
}
