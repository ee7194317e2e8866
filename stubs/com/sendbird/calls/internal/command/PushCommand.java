// Stands in for the calls SDK command PushCommand.
package com.sendbird.calls.internal.command;

import com.sendbird.calls.internal.command.*;

public class PushCommand extends Command implements FcmPushCommand {
    public String getMessageId() { return str("message_id"); }
}
