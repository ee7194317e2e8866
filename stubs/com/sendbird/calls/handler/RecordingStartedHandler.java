// Stands in for the calls SDK RecordingStartedHandler.
package com.sendbird.calls.handler;

import com.sendbird.calls.*;

public interface RecordingStartedHandler { void onStarted(String recordingId, SendBirdException e); }
