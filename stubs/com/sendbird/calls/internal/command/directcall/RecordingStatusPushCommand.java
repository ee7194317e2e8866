// Stands in for the calls SDK command RecordingStatusPushCommand.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class RecordingStatusPushCommand extends DirectCallPushCommand {
    public com.sendbird.calls.RecordingStatus getRecordingStatus() { return obj("status", com.sendbird.calls.RecordingStatus.class); }
}
