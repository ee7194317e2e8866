// Stands in for the calls SDK command CommandListRequest.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class CommandListRequest extends DirectCallRequest {
    public CommandListRequest(java.util.List<String> callIds) {
        super(HttpRequestMethod.POST, "/v1/direct_calls/commands", CommandListResponse.class);
        put("call_ids", callIds);
    }
}
