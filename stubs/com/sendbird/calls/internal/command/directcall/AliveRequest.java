// Stands in for the calls SDK command AliveRequest.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class AliveRequest extends DirectCallRequest {
    public AliveRequest(String callId) {
        super(HttpRequestMethod.POST, "/v1/direct_calls/" + callId + "/alive", ApiResponse.class);

    }
}
