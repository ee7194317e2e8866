// Stands in for the calls SDK command OtherDeviceDeclinedPushCommand.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class OtherDeviceDeclinedPushCommand extends DirectCallPushCommand {
    private final DeclineResponse declineResponse;
    public OtherDeviceDeclinedPushCommand(DeclineResponse declineResponse) { this.declineResponse = declineResponse; put("call_id", declineResponse.getCallId()); }
    public DeclineResponse getDeclineResponse() { return declineResponse; }
}
