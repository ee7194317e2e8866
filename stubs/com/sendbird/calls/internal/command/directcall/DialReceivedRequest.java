// Stands in for the calls SDK command DialReceivedRequest.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class DialReceivedRequest extends DirectCallRequest {
    public DialReceivedRequest(String callId, com.sendbird.calls.internal.model.DeliveryInfo deliveryInfo, String shortLivedToken) {
        super(HttpRequestMethod.POST, "/v1/direct_calls/" + callId + "/dial_received", ApiResponse.class);
        put("delivery_info", deliveryInfo); this.shortLivedToken = shortLivedToken;
    }
    private final String shortLivedToken;
    @Override public String getShortLivedToken() { return shortLivedToken; }
}
