// Stands in for the calls SDK command CandidateRequest.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class CandidateRequest extends DirectCallRequest {
    public CandidateRequest(String callId, com.sendbird.calls.internal.model.Candidate candidate, String peerConnectionId) {
        super(HttpRequestMethod.POST, "/v1/direct_calls/" + callId + "/candidates", ApiResponse.class);
        put("candidates", java.util.Collections.singletonList(candidate)); put("peer_connection_id", peerConnectionId);
    }
}
