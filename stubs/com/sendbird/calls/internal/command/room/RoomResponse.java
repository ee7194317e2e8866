// Stands in for the calls SDK command RoomResponse.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomResponse extends ApiResponse {
    public com.sendbird.calls.internal.model.room.RoomObject getRoom() { return obj("room", com.sendbird.calls.internal.model.room.RoomObject.class); }
    public com.sendbird.calls.User getInviter() { return obj("inviter", com.sendbird.calls.User.class); }
    public com.sendbird.calls.User getInvitee() { return obj("invitee", com.sendbird.calls.User.class); }
    public java.util.Map<String, String> getCustomItems() { return obj("custom_items", new com.google.gson.reflect.TypeToken<java.util.Map<String, String>>() {}); }
    public java.util.List<String> getUpdatedKeys() { return obj("updated", new com.google.gson.reflect.TypeToken<java.util.List<String>>() {}); }
    public java.util.List<String> getDeletedKeys() { return obj("deleted", new com.google.gson.reflect.TypeToken<java.util.List<String>>() {}); }
    public long getAffectedAt() { return lng("affected_at"); }
}
