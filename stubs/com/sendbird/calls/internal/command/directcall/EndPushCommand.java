// Stands in for the calls SDK command EndPushCommand.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class EndPushCommand extends DirectCallPushCommand {
    public com.sendbird.calls.DirectCallEndResult getEndResult() { return obj("end_result", com.sendbird.calls.DirectCallEndResult.class); }
}
