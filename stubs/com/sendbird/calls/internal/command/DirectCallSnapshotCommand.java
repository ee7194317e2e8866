// Stands in for the calls SDK command DirectCallSnapshotCommand.
package com.sendbird.calls.internal.command;

import com.sendbird.calls.internal.command.*;

public class DirectCallSnapshotCommand extends InternalCommand {
    private final String callId;
    private final com.sendbird.calls.internal.model.DirectCallSnapshot snapshot;
    public DirectCallSnapshotCommand(String callId, com.sendbird.calls.internal.model.DirectCallSnapshot snapshot) { this.callId = callId; this.snapshot = snapshot; }
    public String getCallId() { return callId; }
    public com.sendbird.calls.internal.model.DirectCallSnapshot getSnapshot() { return snapshot; }
}
