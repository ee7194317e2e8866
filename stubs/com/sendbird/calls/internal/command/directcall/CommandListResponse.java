// Stands in for the calls SDK command CommandListResponse.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class CommandListResponse extends ApiResponse {
    /** Each list: call_id, user_role, caller/callee client ids, snapshot and the kept commands. */
    public Iterable<com.sendbird.calls.internal.model.CommandList> getCommandLists() {
        java.util.List<com.sendbird.calls.internal.model.CommandList> lists = new java.util.ArrayList<>();
        com.google.gson.JsonArray array = body.has("command_lists") ? body.getAsJsonArray("command_lists") : new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement e : array) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            java.util.List<Command> commands = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement c : o.getAsJsonArray("commands")) {
                Command command = CommandFactory.parsePushCommand(c.getAsJsonObject());
                if (command != null) commands.add(command);
            }
            lists.add(new com.sendbird.calls.internal.model.CommandList(
                o.get("call_id").getAsString(),
                GSON.fromJson(o.get("user_role"), com.sendbird.calls.DirectCallUserRole.class),
                o.has("caller_client_id") ? o.get("caller_client_id").getAsString() : null,
                o.has("callee_client_id") ? o.get("callee_client_id").getAsString() : null,
                GSON.fromJson(o.get("snapshot"), com.sendbird.calls.internal.model.DirectCallSnapshot.class),
                commands));
        }
        return lists;
    }
}
