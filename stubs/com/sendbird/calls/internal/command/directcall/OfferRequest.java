// Stands in for the calls SDK command OfferRequest.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class OfferRequest extends DirectCallRequest {
    public OfferRequest(String callId, String sdp, String peerConnectionId) {
        super(HttpRequestMethod.POST, "/v1/direct_calls/" + callId + "/offer", ApiResponse.class);
        put("sdp", sdp); put("peer_connection_id", peerConnectionId);
    }
}
