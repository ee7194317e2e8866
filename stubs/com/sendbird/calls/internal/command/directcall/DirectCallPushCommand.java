// Stands in for the calls SDK command DirectCallPushCommand.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class DirectCallPushCommand extends PushCommand {
    public String getCallId() { return str("call_id"); }
    public java.util.Map<String, String> getCustomItems() { return obj("custom_items", new com.google.gson.reflect.TypeToken<java.util.Map<String, String>>() {}); }
    public java.util.List<String> getUpdatedKeys() { return obj("updated", new com.google.gson.reflect.TypeToken<java.util.List<String>>() {}); }
    public java.util.List<String> getDeletedKeys() { return obj("deleted", new com.google.gson.reflect.TypeToken<java.util.List<String>>() {}); }
    public long getAffectedAt() { return lng("affected_at"); }
    public com.sendbird.calls.DirectCallLog getEndedCallLog() { return obj("call_log", com.sendbird.calls.DirectCallLog.class); }
    public String getSdp() { return str("sdp"); }
    public String getPeerConnectionId() { return str("peer_connection_id"); }
}
