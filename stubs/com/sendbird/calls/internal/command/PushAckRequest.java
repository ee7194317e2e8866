// Stands in for the calls SDK command PushAckRequest.
package com.sendbird.calls.internal.command;

import com.sendbird.calls.internal.command.*;

public class PushAckRequest extends ApiRequest {
    private final String shortLivedToken;
    public PushAckRequest(String pushTrackingId, String pushToken, String key, String shortLivedToken) {
        super(HttpRequestMethod.POST, "/v1/push_ack", ApiResponse.class);
        this.shortLivedToken = shortLivedToken;
        put("push_tracking_id", pushTrackingId);
        put("push_token", pushToken);
        put("key", key);
    }
    @Override public boolean isSessionTokenRequired() { return false; }
    @Override public String getShortLivedToken() { return shortLivedToken.isEmpty() ? null : shortLivedToken; }
}
