// Stands in for the calls SDK command AudioStatusRequest.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class AudioStatusRequest extends DirectCallRequest {
    public AudioStatusRequest(String callId, boolean isEnabled) {
        super(HttpRequestMethod.POST, "/v1/direct_calls/" + callId + "/audio", ApiResponse.class);
        put("is_enabled", isEnabled);
    }
}
