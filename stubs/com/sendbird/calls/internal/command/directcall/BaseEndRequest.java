// Stands in for the calls SDK command BaseEndRequest.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class BaseEndRequest extends DirectCallRequest {
    public BaseEndRequest(String callId, com.sendbird.calls.DirectCallEndResult endResult) {
        super(HttpRequestMethod.POST, "/v1/direct_calls/" + callId + "/end", EndResponse.class);
        put("end_result", endResult); this.endResult = endResult;
    }
    private final com.sendbird.calls.DirectCallEndResult endResult;
    public com.sendbird.calls.DirectCallEndResult getEndResult() { return endResult; }
}
