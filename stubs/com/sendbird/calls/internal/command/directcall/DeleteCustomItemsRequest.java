// Stands in for the calls SDK command DeleteCustomItemsRequest.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class DeleteCustomItemsRequest extends DirectCallRequest {
    public DeleteCustomItemsRequest(String callId, java.util.Set<String> keys) {
        super(HttpRequestMethod.POST, "/v1/direct_calls/" + callId + "/custom_items/delete", DeleteCustomItemsResponse.class);
        put("keys", keys);
    }
}
