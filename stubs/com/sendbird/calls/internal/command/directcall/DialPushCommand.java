// Stands in for the calls SDK command DialPushCommand.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class DialPushCommand extends DirectCallPushCommand {
    public boolean isVideoCall() { return bool("is_video_call"); }
    public com.sendbird.calls.DirectCallUser getCaller() { return obj("caller", com.sendbird.calls.DirectCallUser.class); }
    public com.sendbird.calls.DirectCallUser getCallee() { return obj("callee", com.sendbird.calls.DirectCallUser.class); }
    public com.sendbird.calls.internal.model.Constraints getConstraints() { return obj("constraints", com.sendbird.calls.internal.model.Constraints.class); }
    public java.util.List<com.sendbird.calls.internal.model.Capability> getCapabilities() {
        java.util.List<com.sendbird.calls.internal.model.Capability> l = obj("capabilities", new com.google.gson.reflect.TypeToken<java.util.List<com.sendbird.calls.internal.model.Capability>>() {});
        return l == null ? java.util.Collections.emptyList() : l;
    }
    public com.sendbird.calls.internal.model.TurnCredential getTurnCredential() { return obj("turn_credential", com.sendbird.calls.internal.model.TurnCredential.class); }
    public com.sendbird.calls.internal.model.DeliveryInfo getDeliveryInfo() { return obj("delivery_info", com.sendbird.calls.internal.model.DeliveryInfo.class); }
    public String getShortLivedToken() { return str("short_lived_token"); }
}
