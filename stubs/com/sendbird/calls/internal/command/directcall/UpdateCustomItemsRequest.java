// Stands in for the calls SDK command UpdateCustomItemsRequest.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class UpdateCustomItemsRequest extends DirectCallRequest {
    public UpdateCustomItemsRequest(String callId, java.util.Map<String, String> customItems) {
        super(HttpRequestMethod.POST, "/v1/direct_calls/" + callId + "/custom_items", UpdateCustomItemsResponse.class);
        put("custom_items", customItems);
    }
}
