// Stands in for the calls SDK command RemoveCandidatesRequest.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class RemoveCandidatesRequest extends DirectCallRequest {
    public RemoveCandidatesRequest(String callId, java.util.List<com.sendbird.calls.internal.model.Candidate> candidates, String peerConnectionId) {
        super(HttpRequestMethod.POST, "/v1/direct_calls/" + callId + "/remove_candidates", ApiResponse.class);
        put("candidates", candidates); put("peer_connection_id", peerConnectionId);
    }
}
