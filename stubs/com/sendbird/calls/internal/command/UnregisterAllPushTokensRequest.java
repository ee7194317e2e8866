// Stands in for the calls SDK command UnregisterAllPushTokensRequest.
package com.sendbird.calls.internal.command;

import com.sendbird.calls.internal.command.*;

public class UnregisterAllPushTokensRequest extends ApiRequest {
    public UnregisterAllPushTokensRequest(String userId, com.sendbird.calls.internal.PushTokenType type) {
        super(HttpRequestMethod.DELETE, "/v1/users/" + userId + "/push/" + type.name().toLowerCase(), ApiResponse.class);
    }
}
