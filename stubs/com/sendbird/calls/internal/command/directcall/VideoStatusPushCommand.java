// Stands in for the calls SDK command VideoStatusPushCommand.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class VideoStatusPushCommand extends DirectCallPushCommand {
    public boolean isEnabled() { return bool("is_enabled"); }
}
