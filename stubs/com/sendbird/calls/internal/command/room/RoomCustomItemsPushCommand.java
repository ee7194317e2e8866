// Stands in for the calls SDK command RoomCustomItemsPushCommand.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class RoomCustomItemsPushCommand extends RoomPushCommand {
    public java.util.Map<String, String> getCustomItems() { return obj("custom_items", new com.google.gson.reflect.TypeToken<java.util.Map<String, String>>() {}); }
    public java.util.List<String> getUpdatedKeys() { return obj("updated", new com.google.gson.reflect.TypeToken<java.util.List<String>>() {}); }
    public java.util.List<String> getDeletedKeys() { return obj("deleted", new com.google.gson.reflect.TypeToken<java.util.List<String>>() {}); }
    public long getAffectedAt() { return lng("affected_at"); }
}
