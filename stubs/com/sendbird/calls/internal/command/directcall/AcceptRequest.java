// Stands in for the calls SDK command AcceptRequest.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class AcceptRequest extends DirectCallRequest {
    public AcceptRequest(String callId, boolean audioEnabled, boolean videoEnabled, java.util.List<com.sendbird.calls.internal.model.Capability> capabilities) {
        super(HttpRequestMethod.POST, "/v1/direct_calls/" + callId + "/accept", AcceptResponse.class);
        put("audio", audioEnabled); put("video", videoEnabled); put("capabilities", capabilities);
    }
}
