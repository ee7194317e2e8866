// Stands in for the calls SDK command HoldPushCommand.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class HoldPushCommand extends DirectCallPushCommand {
    public boolean isRelayed() { return bool("is_relayed"); }
    public boolean isPeerOnHold() { return bool("is_hold"); }
    public java.util.List<String> getHoldedBy() { java.util.List<String> l = obj("holded_by", new com.google.gson.reflect.TypeToken<java.util.List<String>>() {}); return l == null ? new java.util.ArrayList<>() : l; }
}
