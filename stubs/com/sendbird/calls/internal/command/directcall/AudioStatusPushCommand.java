// Stands in for the calls SDK command AudioStatusPushCommand.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class AudioStatusPushCommand extends DirectCallPushCommand {
    public boolean isEnabled() { return bool("is_enabled"); }
}
