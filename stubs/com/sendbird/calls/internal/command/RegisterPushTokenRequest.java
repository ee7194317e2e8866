// Stands in for the calls SDK command RegisterPushTokenRequest.
package com.sendbird.calls.internal.command;

import com.sendbird.calls.internal.command.*;

public class RegisterPushTokenRequest extends ApiRequest {
    public RegisterPushTokenRequest(String userId, String pushToken, boolean unique, com.sendbird.calls.internal.model.PushDeviceInfo info, com.sendbird.calls.internal.PushTokenType type) {
        super(HttpRequestMethod.POST, "/v1/users/" + userId + "/push/" + type.name().toLowerCase(), ApiResponse.class);
        put("token", pushToken);
        put("is_unique", unique);
        put("device_info", info);
    }
}
