// Stands in for the calls SDK command TurnChangedPushCommand.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class TurnChangedPushCommand extends DirectCallPushCommand {
    public com.sendbird.calls.internal.model.TurnCredential getTurnCredential() { return obj("turn_credential", com.sendbird.calls.internal.model.TurnCredential.class); }
    public String getEventId() { return str("event_id"); }
}
