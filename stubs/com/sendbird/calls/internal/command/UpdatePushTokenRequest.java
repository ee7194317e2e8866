// Stands in for the calls SDK command UpdatePushTokenRequest.
package com.sendbird.calls.internal.command;

import com.sendbird.calls.internal.command.*;

public class UpdatePushTokenRequest extends ApiRequest {
    public UpdatePushTokenRequest(String userId, String pushToken, com.sendbird.calls.internal.model.PushDeviceInfo info, com.sendbird.calls.internal.PushTokenType type) {
        super(HttpRequestMethod.PUT, "/v1/users/" + userId + "/push/" + type.name().toLowerCase(), ApiResponse.class);
        put("token", pushToken);
        put("device_info", info);
    }
}
