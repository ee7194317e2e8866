// Stands in for the calls SDK command EnterRoomRequest.
package com.sendbird.calls.internal.command.room;

import com.sendbird.calls.internal.command.*;

public class EnterRoomRequest extends ApiRequest {
    public EnterRoomRequest(String roomId, boolean audioEnabled, boolean videoEnabled, boolean kickSiblings) {
        super(HttpRequestMethod.POST, "/v1/rooms/" + roomId + "/participants", EnterRoomResponse.class);
        put("is_audio_enabled", audioEnabled); put("is_video_enabled", videoEnabled); put("kick_siblings", kickSiblings);
    }
}
