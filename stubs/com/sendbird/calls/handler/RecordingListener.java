// Stands in for the calls SDK RecordingListener.
package com.sendbird.calls.handler;

import com.sendbird.calls.*;

public interface RecordingListener {
    void onRecordingSucceeded(DirectCall call, String recordingId, RecordingOptions recordingOptions, String outputFilePath);
    void onRecordingFailed(DirectCall call, String recordingId, SendBirdException e);
}
