// Stands in for the calls SDK command VideoStatusRequest.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class VideoStatusRequest extends DirectCallRequest {
    public VideoStatusRequest(String callId, boolean isEnabled) {
        super(HttpRequestMethod.POST, "/v1/direct_calls/" + callId + "/video", ApiResponse.class);
        put("is_enabled", isEnabled);
    }
}
