// Stands in for the calls SDK command AuthenticateResponse.
package com.sendbird.calls.internal.command;

import com.sendbird.calls.internal.command.*;

public class AuthenticateResponse extends ApiResponse {
    public String getSessionToken() { return str("session_token"); }
    public com.sendbird.calls.User getCurrentUser() { return obj("user", com.sendbird.calls.User.class); }
    public Long getStatsInterval() { return body.has("stats_interval") ? lng("stats_interval") : null; }
}
