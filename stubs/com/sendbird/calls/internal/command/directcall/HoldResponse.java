// Stands in for the calls SDK command HoldResponse.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class HoldResponse extends DirectCallResponse {
    public boolean isRelayed() { return bool("is_relayed"); }
    public java.util.List<String> getHoldedBy() { java.util.List<String> l = obj("holded_by", new com.google.gson.reflect.TypeToken<java.util.List<String>>() {}); return l == null ? new java.util.ArrayList<>() : l; }
}
