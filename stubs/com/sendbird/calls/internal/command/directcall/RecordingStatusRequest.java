// Stands in for the calls SDK command RecordingStatusRequest.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class RecordingStatusRequest extends DirectCallRequest {
    public RecordingStatusRequest(String callId, String recordingId, com.sendbird.calls.RecordingOptions.RecordingType type, com.sendbird.calls.RecordingStatus status) {
        super(HttpRequestMethod.POST, "/v1/direct_calls/" + callId + "/recording", ApiResponse.class);
        put("recording_id", recordingId); put("recording_type", type); put("status", status);
    }
}
