// Stands in for the calls SDK command UnregisterPushTokenRequest.
package com.sendbird.calls.internal.command;

import com.sendbird.calls.internal.command.*;

public class UnregisterPushTokenRequest extends ApiRequest {
    public UnregisterPushTokenRequest(String userId, String pushToken, com.sendbird.calls.internal.PushTokenType type) {
        super(HttpRequestMethod.DELETE, "/v1/users/" + userId + "/push/" + type.name().toLowerCase(), ApiResponse.class);
        put("token", pushToken);
    }
}
