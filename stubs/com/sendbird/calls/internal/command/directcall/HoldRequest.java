// Stands in for the calls SDK command HoldRequest.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class HoldRequest extends DirectCallRequest {
    public HoldRequest(String callId, boolean isHold, boolean wasRelayed) {
        super(HttpRequestMethod.POST, "/v1/direct_calls/" + callId + "/hold", HoldResponse.class);
        put("is_hold", isHold); put("was_relayed", wasRelayed);
    }
}
