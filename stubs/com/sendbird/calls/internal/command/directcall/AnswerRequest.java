// Stands in for the calls SDK command AnswerRequest.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class AnswerRequest extends DirectCallRequest {
    public AnswerRequest(String callId, String sdp, String peerConnectionId) {
        super(HttpRequestMethod.POST, "/v1/direct_calls/" + callId + "/answer", ApiResponse.class);
        put("sdp", sdp); put("peer_connection_id", peerConnectionId);
    }
}
