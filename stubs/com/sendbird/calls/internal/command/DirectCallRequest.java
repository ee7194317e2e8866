// Stands in for the calls SDK command DirectCallRequest.
package com.sendbird.calls.internal.command;

import com.sendbird.calls.internal.command.*;

public class DirectCallRequest extends ApiRequest implements WebSocketRequest {
    protected DirectCallRequest(HttpRequestMethod method, String url, Class<? extends Response> responseType) {
        super(method, url, responseType);
        put("req_id", java.util.UUID.randomUUID().toString());
    }
    public String getRequestId() { return str("req_id"); }
    public boolean isResponseRequired() { return getResponseType() != ApiResponse.class; }
}
