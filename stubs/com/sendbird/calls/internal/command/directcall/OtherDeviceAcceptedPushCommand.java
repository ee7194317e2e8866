// Stands in for the calls SDK command OtherDeviceAcceptedPushCommand.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class OtherDeviceAcceptedPushCommand extends DirectCallPushCommand {
    public OtherDeviceAcceptedPushCommand(String callId) { put("call_id", callId); }
}
