// Stands in for the calls SDK command AuthenticateRequest.
package com.sendbird.calls.internal.command;

import com.sendbird.calls.internal.command.*;

public class AuthenticateRequest extends ApiRequest {
    public AuthenticateRequest(String appId, String userId, String accessToken) {
        super(HttpRequestMethod.POST, "/v1/users/" + userId + "/login", AuthenticateResponse.class);
        put("app_id", appId);
        put("access_token", accessToken);
    }
    @Override public boolean isSessionTokenRequired() { return false; }
}
