// Stands in for the calls SDK command DialRequest.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class DialRequest extends DirectCallRequest {
    public DialRequest(String calleeId, boolean isVideoCall, boolean audioEnabled, boolean videoEnabled, java.util.Map<String, String> customItems, java.util.List<com.sendbird.calls.internal.model.Capability> capabilities, com.sendbird.calls.SendBirdChatOptions chatOptions) {
        super(HttpRequestMethod.POST, "/v1/direct_calls", DialResponse.class);
        put("callee_id", calleeId); put("is_video_call", isVideoCall); put("audio", audioEnabled); put("video", videoEnabled);
        put("custom_items", customItems); put("capabilities", capabilities); put("sendbird_chat", chatOptions);
    }
}
